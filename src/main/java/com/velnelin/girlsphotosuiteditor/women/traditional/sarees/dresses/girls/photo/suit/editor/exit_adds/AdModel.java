/*
 * Plain holder for one promoted app entry; ExitAddsActivity fills it from a parsed JSON ad list,
 * matches entries by app number, and reads the name, icon link and store link when binding grid
 * cells.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.exit_adds;

public class AdModel {
    String app_icon_link;
    String app_name;
    /**
     * Compared with equals against each comma-separated token of the app_numbers list, so it must
     * match a token exactly, with no trimming.
     */
    String app_number;
    String app_play_store_link;

    public String getApp_number() {
        return this.app_number;
    }

    public String getApp_name() {
        return this.app_name;
    }

    public String getApp_icon_link() {
        return this.app_icon_link;
    }

    public String getApp_play_store_link() {
        return this.app_play_store_link;
    }

    public void setApp_icon_link(String str) {
        this.app_icon_link = str;
    }

    public void setApp_name(String str) {
        this.app_name = str;
    }

    public void setApp_number(String str) {
        this.app_number = str;
    }

    public void setApp_play_store_link(String str) {
        this.app_play_store_link = str;
    }
}
