package callback;

/**
 * Told when CropImageView.startLoad has put the image in the view, or why it could not.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
