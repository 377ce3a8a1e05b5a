package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity the beauty screens extend: the face editor hub and its makeup editors.
 */
public class BaseDialogActivity extends AppCompatActivity {
}
