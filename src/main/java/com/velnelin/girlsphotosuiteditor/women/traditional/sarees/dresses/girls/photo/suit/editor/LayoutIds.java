/*
 * Maps 69 names to int values through public static fields that a static initializer sets once.
 * Other code reads a field by name to obtain its number. There is no other state and no behavior.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor;

/**
 * Being final with a private constructor, the class can be neither extended nor instantiated; it
 * only groups the static fields.
 */
public final class LayoutIds {
   /**
    * The fields are not final, so they are not compile-time constants and cannot be used as switch
    * case labels.
    */
   public static int activity_drawer;
   public static int activity_eraser;
   public static int activity_eye_edit;
   public static int activity_face_edit;
   public static int activity_faceslim;
   public static int activity_frame_downloading;
   public static int activity_lip_edit;
   public static int activity_man_styles;
   public static int activity_splash;
   public static int activity_whitten_face_edit;
   public static int ad_unified;
   public static int bg_grid;
   public static int bg_grid_creations;
   public static int bg_recycle;
   public static int bgs_item;
   public static int bottom_view_lyt;
   public static int camera_preview_layout;
   public static int circle_imageview;
   public static int creations_adapter_item;
   public static int custom_dialog_completed;
   public static int custom_dialog_for_creations;
   public static int custom_dialog_gif1;
   public static int custom_dialog_gif2;
   public static int custom_dialog_gif3;
   public static int detail_layoyt;
   public static int detailed_view_item;
   public static int dialog_loading_lyt;
   public static int editorbottemsheet_layout;
   public static int erase_dialog_gif2;
   public static int exit_adds_layout;
   public static int face_blur_edit;
   public static int fragment_home;
   public static int frames_item;
   public static int frames_item2;
   public static int gallery_image;
   public static int gallerypagesettingpermission;
   public static int grid_collage_gallery;
   public static int grid_collage_row_album_item;
   public static int grid_collage_row_multiphoto_item;
   public static int grid_collage_test_item_1;
   public static int header;
   public static int image_sticker;
   public static int imageviewer;
   public static int item_bottom_main_menu;
   public static int layouteffects;
   public static int mehandi_lyt;
   public static int my_toast;
   public static int nav_list_adapter;
   public static int new_font_layout;
   public static int newtext_custom_dialog_text;
   public static int objects_dialog1;
   public static int permission_notnow_continue;
   public static int permissions_dialog;
   public static int photo_share;
   public static int photo_toast;
   public static int pramotional_ad_item;
   public static int progress_lyt;
   public static int ratedialog;
   public static int ratefeedback;
   public static int recycle_layout_color;
   public static int recycle_layout_color2;
   public static int settings_page_customlayout;
   public static int shimmer_layout;
   public static int start_exit_activity;
   public static int stickersitem;
   public static int style_layout1;
   public static int tattoos_lyt;
   public static int traditional_lyt;
   public static int view_frames_item;

   /**
    * Private and empty, only to block instantiation.
    */
   private LayoutIds() {
   }

   static {
      // Runs once at first initialization, before an ordinary field read completes. Values rise in
      // the same alphabetical order as the field names but with gaps. For example, activity_drawer
      // is 2131558428 and activity_eraser is 2131558430, skipping 2131558429. Likewise
      // bottom_view_lyt (2131558445) jumps to camera_preview_layout (2131558448). No value is used
      // twice.
      activity_drawer = 2131558428;
      activity_eraser = 2131558430;
      activity_eye_edit = 2131558431;
      activity_face_edit = 2131558432;
      activity_faceslim = 2131558433;
      activity_frame_downloading = 2131558434;
      activity_lip_edit = 2131558435;
      activity_man_styles = 2131558436;
      activity_splash = 2131558437;
      activity_whitten_face_edit = 2131558438;
      ad_unified = 2131558439;
      bg_grid = 2131558441;
      bg_grid_creations = 2131558442;
      bg_recycle = 2131558443;
      bgs_item = 2131558444;
      bottom_view_lyt = 2131558445;
      camera_preview_layout = 2131558448;
      circle_imageview = 2131558449;
      creations_adapter_item = 2131558450;
      custom_dialog_completed = 2131558452;
      custom_dialog_for_creations = 2131558453;
      custom_dialog_gif1 = 2131558454;
      custom_dialog_gif2 = 2131558455;
      custom_dialog_gif3 = 2131558456;
      detail_layoyt = 2131558472;
      detailed_view_item = 2131558473;
      dialog_loading_lyt = 2131558474;
      editorbottemsheet_layout = 2131558475;
      erase_dialog_gif2 = 2131558476;
      exit_adds_layout = 2131558477;
      face_blur_edit = 2131558478;
      fragment_home = 2131558479;
      frames_item = 2131558480;
      frames_item2 = 2131558481;
      gallery_image = 2131558482;
      gallerypagesettingpermission = 2131558483;
      grid_collage_gallery = 2131558484;
      grid_collage_row_album_item = 2131558485;
      grid_collage_row_multiphoto_item = 2131558486;
      grid_collage_test_item_1 = 2131558487;
      header = 2131558488;
      image_sticker = 2131558489;
      imageviewer = 2131558490;
      item_bottom_main_menu = 2131558493;
      layouteffects = 2131558494;
      // From mehandi_lyt (2131558514) to my_toast (2131558547) the value jumps by 33, so names
      // that sit next to each other do not have adjacent numbers.
      mehandi_lyt = 2131558514;
      my_toast = 2131558547;
      nav_list_adapter = 2131558548;
      new_font_layout = 2131558549;
      newtext_custom_dialog_text = 2131558550;
      objects_dialog1 = 2131558566;
      permission_notnow_continue = 2131558567;
      permissions_dialog = 2131558568;
      photo_share = 2131558569;
      photo_toast = 2131558570;
      pramotional_ad_item = 2131558571;
      progress_lyt = 2131558572;
      ratedialog = 2131558573;
      ratefeedback = 2131558574;
      recycle_layout_color = 2131558575;
      recycle_layout_color2 = 2131558576;
      settings_page_customlayout = 2131558580;
      shimmer_layout = 2131558581;
      start_exit_activity = 2131558582;
      stickersitem = 2131558583;
      style_layout1 = 2131558584;
      tattoos_lyt = 2131558586;
      traditional_lyt = 2131558587;
      // Highest value, 2131558595. The range from 2131558428 holds 168 numbers but only 69 fields,
      // so 99 of them belong to no field here.
      view_frames_item = 2131558595;
   }
}
