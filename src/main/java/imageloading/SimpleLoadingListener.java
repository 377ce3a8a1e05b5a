package imageloading;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image loading listener for the gallery's ImageLoader calls: every callback does nothing unless a
 * subclass overrides it (the library's SimpleImageLoadingListener under the name the code uses).
 */
public class SimpleLoadingListener extends SimpleImageLoadingListener {
}
