package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.helper;

import android.os.Environment;

/**
 * Values shared by the beauty screens.
 */
public class Constants {

    /**
     * The folder that holds the working copies of the photo while it is edited: the scaled copy
     * and each editor's result are saved here, and the whole folder is deleted when the editor
     * hub is left. It is a full path so that saving into it and deleting it name the same folder.
     */
    public static final String TEMP_FOLDER_NAME = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/.BeautyEditorTemp";
}
