package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.openads;

/**
 * App-open ad state shared by the screens: raised while a full-screen ad or screen is up.
 */
public class Openads {

    public static boolean isShowingAd = false;
}
