/*
 * Builds a device photo picker inside a GalleryActivity. It reads MediaStore image rows of three
 * JPEG/PNG MIME types, groups them by bucket into an album list, and fills a grid with the chosen
 * album's images through a background task. Tapping a grid image appends its path to a bottom
 * strip adapter capped at mMaxPhotoSelection, and tapping a strip thumbnail removes it. With a cap
 * of 1, a single tap hands the path on at once, chosen by viewtype, as an activity result or as an
 * extra to the next editor screen; otherwise the done button returns the list once it is full. The
 * album list, the grid's imageUrls and the strip's mList are shared by the nested adapters and
 * listeners, and each hand-off also stores the strip list in AppConstants.photos.
 */
package com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.custom_galry;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.EditorViewIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.LayoutIds;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.AppConstants;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.FaceSlim;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ImageActivity;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.activities.ProgressDialogHelper;
import com.velnelin.girlsphotosuiteditor.women.traditional.sarees.dresses.girls.photo.suit.editor.beauty.activity.FaceEditorMainAct;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import imageloading.SimpleLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The listeners that act on clicks are the nested classes attached in the constructor; this
 * class's own onClick does nothing.
 */
public class AlbumPicker
  implements View.OnClickListener
{
  /**
   * Adapter of the album ListView; refresh replaces it only when it already exists, so the
   * constructor must set it first.
   */
  public AlbumAdapter albumAdapter;
  private SelectedImageAdapter mAdapter;
  public ArrayList<String> mArrayUrl;
  public ArrayList<Album> mAlbumsList;
  private GridView mGridView;
  public HListView mHListView;
  public HListView mViewBottom;
  private boolean isAlbumView;
  public ListView listView;
  private LinearLayout mView;

  /**
   * Upper bound on the strip list, enforced in SelectedImageAdapter.addElements; the value 1
   * switches grid taps into a single-pick mode that leaves the screen at once.
   */
  private int mMaxPhotoSelection;
  /**
   * Paths of the album currently shown in the grid, replaced by LoadImagesTask.onPostExecute; it
   * stays null until the first load completes, and grid taps index into it by position.
   */
  public ArrayList<String> imageUrls;
  private TextView textViewEmpty;
  private boolean isForMultiSelection;
  /**
   * Fixed at 3 by the constructor and read only by the filmstrip branch of the done button to
   * build its message.
   */
  private int MIN_IMAGE;
  private LinearLayout mLinearBottom,mLinearLayoutNext;
  private ImageView mImageNext;
  private boolean mIsfilmstrip;
  /**
   * The hosting activity, cast from the constructor's context; it receives selection counts,
   * results and finish calls.
   */
  private GalleryActivity galleryActivity;
  /**
   * type, from, imgtype, imgpos, str_path, category and tatoo_pos are passed on as extras of the
   * intent started in single-pick mode, while viewtype picks which branch runs.
   */
  private final String type;
  private final String from;
  private final String imgtype;
  private final int imgpos;
  private final String str_path;
  private final String category;
  private final int viewtype;
  private final int tatoo_pos;
  private Intent intent;

  /**
   * Wires the picker to views that already exist in mView, mViewBottom and mLinearLayoutNext, each
   * of which must contain the ids looked up below. The context must be a GalleryActivity, since it
   * is cast without a check. A failure inside fillAlbums is printed and construction continues
   * with whatever album list was built.
   */
  public AlbumPicker(Context context,String type,String from,String cate,String imgtype,int imgpos,String str_path,int viewtype,int position,LinearLayout mView, HListView mViewBottom,LinearLayout mLinearLayoutNext, int mMaxPhotoSelection,boolean isFilmstrip,Intent intent)
  {
    this.intent 				= intent;
    // The 5 set here is replaced by the argument a few lines below, so the caller's cap is the one
    // in force.
    this.mMaxPhotoSelection 	= 5;
    this.MIN_IMAGE 				= 3;
    this.mArrayUrl 				= new ArrayList<String>();
    this.selectedAlbumIndex 	= -1;
    this.loadEnabled 			= true;
    this.mMaxPhotoSelection 	= mMaxPhotoSelection;
    this.mView 					= mView;
    this.mViewBottom 			= mViewBottom;
    this.mLinearLayoutNext 		= mLinearLayoutNext;
    this.galleryActivity 		= ((GalleryActivity)context);
    this.mIsfilmstrip 			= isFilmstrip;
    this.type 					= type;
    this.from 					= from;
    this.imgtype 				= imgtype;
    this.imgpos 				= imgpos;
    this.str_path 				= str_path;
    this.category 				= cate;
    this.viewtype 				= viewtype;
    this.tatoo_pos 				= position;
    this.imageLoader 			= ImageLoader.getInstance();
    this.listView 				= ((ListView) this.mView.findViewById(EditorViewIds.listViewImage));
    this.textViewEmpty 			= ((TextView)this.mView.findViewById(EditorViewIds.textview_no_gallery_image));
    // Shared display options: a gallery icon appears while a thumbnail loads and when the path is
    // empty, and loaded images are cached on disc.
    this.options 				= new DisplayImageOptions.Builder()
    .showStubImage(android.R.drawable.ic_menu_gallery)
    .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
    .cacheOnDisc(true)
    .build();
    this.mHListView 			= ((HListView)this.mViewBottom.findViewById(EditorViewIds.hListView1));
    this.mHListView.setHeaderDividersEnabled(true);
    this.mHListView.setFooterDividersEnabled(true);
    this.mGridView 				= ((GridView)this.mView.findViewById(EditorViewIds.gridGallery));
    this.mLinearBottom 			= (LinearLayout)this.mViewBottom.findViewById(EditorViewIds.linearBottom);
    this.mImageNext 			= (ImageView)this.mLinearLayoutNext.findViewById(EditorViewIds.imageDone1);
    
    // fillAlbums needs listView and, through the task it starts, mGridView and textViewEmpty, so
    // it runs only after those lookups; it also starts the first album load before any adapter is
    // attached.
    try
    {
      fillAlbums();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The adapter wraps the same list object fillAlbums filled, so the selected flag set by
    // fillAlbumFirst shows in the first layout pass.
    this.albumAdapter = new AlbumAdapter(this.mView.getContext(), this.mAlbumsList);
    this.mAdapter = new SelectedImageAdapter(context, new ArrayList<String>());
    this.mHListView.setAdapter(mAdapter);
    // The done button, the album list and the grid each get a nested listener; the strip's remove
    // handler is attached per row in SelectedImageAdapter.getView.
    this.mImageNext.setOnClickListener(new DoneClickListener(context));
    this.listView.setAdapter(this.albumAdapter);
    this.listView.setOnItemClickListener(new AlbumItemClickListener());
    this.listView.setOnScrollListener(new ScrollStateListener());
    this.mGridView.setOnItemClickListener(new ImageItemClickListener(context));
  }

  /**
   * Delegates to the strip adapter, which enforces the cap and shows a toast instead of adding
   * once the list is full.
   */
  private void addElements(String item)
  {
    SelectedImageAdapter.addPhoto(this.mAdapter, item);
  }

  /**
   * Appends the path in column index only when File.length is not zero, so empty files are left
   * out of the grid, and so are paths whose file no longer exists, for which File.length also
   * reports 0.
   */
  private void checkCorruptImages(Cursor cursor,int index, ArrayList<String> urls)
  {
    if (new File(cursor.getString(index)).length() == 0L)
      return;
    urls.add(cursor.getString(index));
  }

  /**
   * Selects and loads the album that getAlbumImageCount ranks highest, querying each count twice
   * when it rises. With counts 4 then 9 the choice is index 1. With 4, 9, 2 it stays at 1. A count
   * of -1 (no cursor) never exceeds the running maximum.
   */
  private void fillAlbumFirst()
  {
    int indexVal = -1;
    try
    {
      if (this.mAlbumsList != null)
      {
        int maxImageCount = 0;
        for (int i = 0; i < this.mAlbumsList.size(); i++)
        {
          if (getAlbumImageCount(this.mAlbumsList.get(i).albumId) <= maxImageCount)
          {
            // an album that does not exceed the current maximum keeps the current choice, or the first album if none yet
            if (indexVal == -1) indexVal = 0;
            continue;
          }
          try
          {
            // If this second query throws, maxImageCount keeps its old value but indexVal still
            // moves to i.
            maxImageCount = getAlbumImageCount(this.mAlbumsList.get(i).albumId);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          indexVal = i;
        }
      }
      else
      {
        return;
      }

      // An empty album list leaves indexVal at -1, so nothing is selected or loaded and the grid
      // keeps its previous state.
      if ((indexVal == -1) || (this.listView == null))
        return;
      this.mAlbumsList.get(indexVal).setSelected(true);
      try
      {
        fillGallery(this.mAlbumsList.get(indexVal).albumId);
      }
      catch (IllegalArgumentException e)
      {
        e.printStackTrace();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // Posting defers the scroll until the list has been laid out, so the chosen album is brought
      // into view after the adapter is attached.
      this.listView.post(new ScrollToPositionRunnable(indexVal));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds mAlbumsList from scratch, one entry per bucket display name, then picks and loads an
   * album through fillAlbumFirst. A null cursor leaves the list empty, and isAlbumView is set in
   * every case.
   */
  private void fillAlbums()
  {
    this.isAlbumView = true;
    this.mAlbumsList = new ArrayList<Album>();
    String[] projection = { "_data","_id", "bucket_display_name", "bucket_id" };
    // Only these three MIME types are accepted, so images of any other type never appear in the
    // album list.
    String selection = "mime_type=? or mime_type=? or mime_type=?";
    String[] selectionArgs = { "image/jpeg", "image/png" ,"image/jpg" };

    Cursor cursor = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_modified DESC");
    HashSet<String> albumSet = new HashSet<String>();
    if (cursor != null)
    {

      // Every row is visited, so the cost grows with the whole image library rather than with the
      // number of albums.
      for (int i = 0; i < cursor.getCount(); i++)
      {
        Album album = new Album();
        cursor.moveToPosition(i);
        int dataColumn = cursor.getColumnIndex("_data");
        int bucketColumn = cursor.getColumnIndex("bucket_display_name");
        int bucketid = cursor.getColumnIndex("bucket_id");
        // The key for de-duplication is the display name, not bucket_id, so two buckets with the
        // same name collapse into one entry carrying the id of the newer one.
        String key = cursor.getString(bucketColumn);
        album.setAlbumName(key);
        album.setImageUrl(cursor.getString(dataColumn));
        album.albumId = cursor.getString(bucketid);
        // keep only the first (most recent) image of each album
        if (!albumSet.add(key)) {
          continue;
        }
        mAlbumsList.add(album);
      }
      cursor.close();
    }

    try
    {
      fillAlbumFirst();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Loads are asynchronous: the grid only changes in LoadImagesTask.onPostExecute, and if a second
   * call comes before the first finishes, whichever task completes last sets the grid.
   */
  private void fillGallery(String albumId)
  {
    new LoadImagesTask(albumId).execute(new String[0]);
  }

  /**
   * Counts every image row in the bucket, without the MIME filter fillAlbums uses; zero-length
   * files are counted too, though the grid later drops them. Returns -1 when the resolver gives no
   * cursor.
   */
  private int getAlbumImageCount(String albumId)
  {
    Cursor cursor = null;
    try {
      cursor = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { albumId }, "date_modified DESC");
    }
    catch (IllegalArgumentException e)
    {
      cursor = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { albumId }, "date_modified DESC");
      e.printStackTrace();
    }
    if (cursor == null)
      return -1;
    int count = cursor.getCount();
    cursor.close();
    return count;
  }

  /**
   * Marks only the album at mPosition as selected, redraws the list for the highlight and scrolls
   * to it. An out-of-range position throws after every flag has been cleared; the exception is
   * printed and no album stays flagged.
   */
  private void refreshAlbumListSelection(int mPosition)
  {
    try
    {
      if ((this.mAlbumsList != null) && (this.mAlbumsList.size() > 0))
      {
        for (int i = 0; i < this.mAlbumsList.size(); i++)
        {
          this.mAlbumsList.get(i).setSelected(false);
        }
        this.mAlbumsList.get(mPosition).setSelected(true);
        if (this.albumAdapter != null)
        {
          this.albumAdapter.notifyDataSetChanged();
          this.listView.post(new ScrollRunnable(mPosition));
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Called by a strip row's click listener with that row's position; after the adapter redraws,
   * the remaining rows rebind with their new positions, and the activity gets the new count.
   */
  private void removeElements(int mCount)
  {
    SelectedImageAdapter.removePhotoAt(mAdapter, mCount);
    this.mAdapter.notifyDataSetChanged();
    this.galleryActivity.onPhotoSelection(this.mAdapter.getCount());
  }

  private ImageGridAdapter gridAdapter;
  private int selectedAlbumIndex;
  boolean loadEnabled;
  private DisplayImageOptions options;
  protected ImageLoader imageLoader;

  public void onClick(View v)
  {
  }

  /**
   * Re-reads albums from the MediaStore, which also reselects the largest album and starts its
   * grid load. fillAlbums assigns a new list object, so the old adapter would still show the old
   * list; a new adapter is therefore bound. Child views of mLinearBottom are removed first, and
   * the selected paths in the strip adapter are not touched.
   */
  public void refresh()
  {
    try
    {
      if (this.mLinearBottom != null)
      {
        this.mLinearBottom.removeAllViews();
      }
      fillAlbums();
      if (this.albumAdapter == null)
        return;
      this.albumAdapter = new AlbumAdapter(this.mView.getContext(), this.mAlbumsList);
      this.listView.setAdapter(this.albumAdapter);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void setMultiSelection(boolean multiSelectionImage)
  {
    this.isForMultiSelection = multiSelectionImage;
  }

  /**
   * Grid adapter for one album. Its count comes from the outer imageUrls, which onPostExecute also
   * passes in as mList, so both name the same list. Check states are kept per position in
   * mSparseBooleanArray and collected by getCheckedItems.
   */
  public class ImageGridAdapter extends BaseAdapter
  {
    Context mContext;
    LayoutInflater mInflater;
    ArrayList<String> mList;
    CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new ImageGridAdapter.CheckChangeListener();
    SparseBooleanArray mSparseBooleanArray;

    public ImageGridAdapter(Context ctx, ArrayList<String> mList)
    {
      this.mContext = ctx;
      this.mInflater = LayoutInflater.from(ctx);
      this.mSparseBooleanArray = new SparseBooleanArray();
      this.mList = new ArrayList();
      this.mList = mList;
    }

    /**
     * Returns the paths whose position is flagged true, in position order; positions never toggled
     * read as false.
     */
    public ArrayList<String> getCheckedItems()
    {
      ArrayList mTempArry = new ArrayList();
      for (int i = 0; i < this.mList.size(); i++)
      {
        if (this.mSparseBooleanArray.get(i) == true)
        {
          mTempArry.add(this.mList.get(i));
        }
      }
      return mTempArry;
    }

    public int getCount()
    {
      return AlbumPicker.this.imageUrls.size();
    }

    public Object getItem(int position)
    {
      return null;
    }

    public long getItemId(int position)
    {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
      if (convertView == null)
        convertView = this.mInflater.inflate(LayoutIds.grid_collage_row_multiphoto_item, null);
      try
      {
        AlbumPicker.this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.mContext));
        ImageGridAdapter.GridImageLoadListener localGridImageLoadListener = new ImageGridAdapter.GridImageLoadListener();

        AlbumPicker.this.imageLoader.displayImage("file://" + (String)AlbumPicker.this.imageUrls.get(position), (ImageView)convertView.findViewById(EditorViewIds.imageView1), AlbumPicker.this.options, localGridImageLoadListener);
      }
      catch (Exception localException1)
      {
        localException1.printStackTrace();
      }
      return convertView;
    }

    class CheckChangeListener
      implements CompoundButton.OnCheckedChangeListener
    {
        CheckChangeListener()
        {
        }
        /**
         * Uses the button's tag as the position key, so whoever attaches this listener must first
         * tag the button with an Integer position; a tag of another type throws
         * ClassCastException.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            ImageGridAdapter.this.mSparseBooleanArray
                    .put(Integer.valueOf(((Integer)buttonView
                            .getTag()).intValue()),
                            Boolean.valueOf(isChecked));
            AlbumPicker.getGridAdapter(AlbumPicker.this).getCheckedItems().size();
        }
    }

    public class GridImageLoadListener extends SimpleLoadingListener
    {
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
        {
            super.onLoadingComplete(imageUri, view, loadedImage);
        }
    }
  }

  class ImageItemClickListener
    implements AdapterView.OnItemClickListener
  {
    private final Context context;

    ImageItemClickListener(Context ctx)
    {
      this.context = ctx;
    }

    /**
     * Appends the tapped path and reports the strip count to the activity, even when the cap
     * refused the add. In single-pick mode it leaves by viewtype: 1 and 5 set RESULT_OK with the
     * list or the first path and fall through to finish; 3, 4 and 6 start the next screen and
     * return without finishing; any other value starts ImageActivity and then finishes. Exceptions
     * are caught silently.
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
      try
      {
        String path = (String)AlbumPicker.this.imageUrls.get(position);
        AlbumPicker.addSelectedPhoto(AlbumPicker.this, path);
        ((GalleryActivity)this.context).onPhotoSelection(AlbumPicker.getAdapter(AlbumPicker.this).getCount());
        // Example: with a cap of 1, the first tap adds the path, so size 1 >= 1 and the hand-off
        // runs. With a cap of 5 this block never runs and the selection just grows.
        if ((AlbumPicker.getMaxPhotoSelection(AlbumPicker.this) == 1) && (AlbumPicker.getAdapter(AlbumPicker.this).mList.size() >= AlbumPicker.getMaxPhotoSelection(AlbumPicker.this)))
        {
          if (AlbumPicker.getViewtype(AlbumPicker.this) == 1)
          {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("multipleimages", AlbumPicker.this.mAdapter.mList);

            ((GalleryActivity)AlbumPicker.this.galleryActivity).setResult(-1, returnIntent);
          }
          else if (AlbumPicker.this.viewtype == 6)
          {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;

            Intent i = new Intent(this.context, FaceEditorMainAct.class);
            i.putExtra("type",AlbumPicker.this.type);
            i.putExtra("from",AlbumPicker.this.from);
            i.putExtra("imagePath",AlbumPicker.this.mAdapter.mList.get(0));

            AlbumPicker.this.galleryActivity.startActivity(i);
            return;
          }
          else if (AlbumPicker.this.viewtype == 3)
          {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;

            Intent i = new Intent(this.context, ImageActivity.class);
            i.putExtra("type", AlbumPicker.this.type);
            i.putExtra("from", AlbumPicker.this.from);
            i.putExtra("imgtype", AlbumPicker.this.imgtype);
            i.putExtra("imgpos", AlbumPicker.this.imgpos);
            i.putExtra("str_path", AlbumPicker.this.str_path);
            i.putExtra("cate", AlbumPicker.this.category);
            i.putExtra("position", AlbumPicker.this.tatoo_pos);
            i.putExtra("img_path", AlbumPicker.this.mAdapter.mList.get(0));
            // Request code 11 lets the activity match the returned result; this branch leaves the
            // gallery open underneath.
            AlbumPicker.this.galleryActivity.startActivityForResult(i, 11);
            return;
          }
          else if (AlbumPicker.this.viewtype == 5)
          {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;

            Intent i = new Intent();
            i.putExtra("galpath", AlbumPicker.this.mAdapter.mList.get(0));
            AlbumPicker.this.galleryActivity.setResult(-1, i);
          }
          else if (AlbumPicker.this.viewtype == 4)
          {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;

            Intent i = new Intent(this.context, FaceSlim.class);
            i.putExtra("type",AlbumPicker.this.type);
            i.putExtra("from",AlbumPicker.this.from);
            i.putExtra("path",AlbumPicker.this.mAdapter.mList.get(0));

            AlbumPicker.this.galleryActivity.startActivity(i);
            return;
          }
          else {
            AppConstants.photos = AlbumPicker.this.mAdapter.mList;

            Intent i = new Intent(this.context, ImageActivity.class);
            i.putExtra("type",AlbumPicker.this.type);
            i.putExtra("from",AlbumPicker.this.from);
            i.putExtra("imgtype",AlbumPicker.this.imgtype);
            i.putExtra("imgpos",AlbumPicker.this.imgpos);
            i.putExtra("str_path",AlbumPicker.this.str_path);
            i.putExtra("cate",AlbumPicker.this.category);
            i.putExtra("position",AlbumPicker.this.tatoo_pos);
            i.putExtra("img_path",AlbumPicker.this.mAdapter.mList.get(0));

            this.context.startActivity(i);
            }
            // Reached by viewtype 1, viewtype 5 and the fallback branch; the branches that started
            // a screen and returned skip it.
            AlbumPicker.this.galleryActivity.finish();

        }
      }
      catch (Exception ex)
      {
      }
    }
  }

  class ScrollToPositionRunnable
    implements Runnable
  {
    private final int position;

    ScrollToPositionRunnable(int position)
    {
      this.position = position;
    }

    public void run()
    {
      AlbumPicker.this.listView.smoothScrollToPosition(this.position);
    }
  }

  /**
   * Any scroll state change, including the start of a scroll, turns thumbnail loading back on
   * after an album tap switched it off.
   */
  class ScrollStateListener
    implements AbsListView.OnScrollListener
  {

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
      AlbumPicker.this.loadEnabled = true;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
  }

  class DoneClickListener
    implements View.OnClickListener
  {
    private final Context context;

    DoneClickListener(Context ctx)
    {
      this.context = ctx;
    }

    /**
     * Outside filmstrip mode it requires a non-empty strip that has reached the cap. With a cap of
     * 3 and two picks it only asks for 3 images; at 3 it stores the list in AppConstants.photos,
     * returns it as the multipleimages extra with RESULT_OK and finishes.
     */
    public void onClick(View v)
    {
      if (AlbumPicker.isFilmstrip(AlbumPicker.this))
      {
        // in filmstrip mode only a hint is shown, whatever the number of selected photos
        if (AlbumPicker.getAdapter(AlbumPicker.this).mList.size() < AlbumPicker.getMinImage(AlbumPicker.this))
        {
          Toast.makeText(this.context, "Select atleast " + AlbumPicker.getMinImage(AlbumPicker.this) + " photos.", Toast.LENGTH_SHORT).show();
        }
        else
        {
          Toast.makeText(this.context, "Select Atleast " + AlbumPicker.getMinImage(AlbumPicker.this) + " photos.", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      if (AlbumPicker.getAdapter(AlbumPicker.this).mList.size() <= 0)
      {
        if (AlbumPicker.getAdapter(AlbumPicker.this).mList.size() != 0) return;
        Toast.makeText(this.context, "Please select the images", Toast.LENGTH_SHORT).show();
        return;
      }
      else
      {
         GalleryActivity.unusedCounter = 1;
        // The add path never lets the list exceed the cap, so this condition holds exactly when
        // the list is full.
        if (AlbumPicker.getAdapter(AlbumPicker.this).mList.size() >= AlbumPicker.getMaxPhotoSelection(AlbumPicker.this))
        {
          AppConstants.photos = AlbumPicker.getAdapter(AlbumPicker.this).mList;
          Intent returnIntent = new Intent();
          returnIntent.putExtra("multipleimages", AlbumPicker.getAdapter(AlbumPicker.this).mList);
          AlbumPicker.getGalleryActivity(AlbumPicker.this).setResult(-1, returnIntent);
          AlbumPicker.getGalleryActivity(AlbumPicker.this).finish();
        }

        else{
          Toast.makeText(AlbumPicker.getGalleryActivity(AlbumPicker.this), "Please select " + AlbumPicker.getMaxPhotoSelection(AlbumPicker.this) + " images", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Adapter of the bottom strip. mList holds the chosen paths in tap order, and
   * AppConstants.photos is assigned this same list object rather than a copy.
   */
  public class SelectedImageAdapter extends BaseAdapter
  {
    Context mContext;
    ArrayList<String> mList;
    LayoutInflater mInflater;

    public SelectedImageAdapter(Context ctx, ArrayList<String> mList)
    {
      this.mContext = ctx;
      this.mInflater = LayoutInflater.from(ctx);
      this.mList = new ArrayList();
      this.mList = mList;
    }

    /**
     * Static entry points that let the outer class reach the private add and remove methods.
     */
    static void addPhoto(SelectedImageAdapter adapter, String photo){
      adapter.addElements(photo);
    }

    static void removePhotoAt(SelectedImageAdapter adapter, int position){
      adapter.remove(position);
    }

    /**
     * Adds only while the list is below the cap: with a cap of 5 and five paths held, a sixth tap
     * shows the maximum toast and changes nothing. The same path may be added more than once,
     * since nothing compares it with existing entries.
     */
    private void addElements(String photo)
    {
      if (this.mList.size() < AlbumPicker.getMaxPhotoSelection(AlbumPicker.this))
      {
        this.mList.add(photo);
        notifyDataSetChanged();
      }
      else
      {
        Toast.makeText(this.mContext, "Maximum " + AlbumPicker.getMaxPhotoSelection(AlbumPicker.this) + " photo can be selected.", Toast.LENGTH_SHORT).show();
      }
    }

    private void remove(int index)
    {
      this.mList.remove(index);
      notifyDataSetChanged();
    }

    public int getCount()
    {
      return this.mList.size();
    }

    public String getItem(int position)
    {
      return ((String)this.mList.get(position));
    }

    public long getItemId(int position)
    {
      return position;
    }

    /**
     * Each row gets a fixed 150 by 150 pixel image and a click listener bound to its current
     * position; tapping the row removes that entry through the outer removeElements.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
      if (convertView == null)
      {
        convertView = this.mInflater.inflate(LayoutIds.grid_collage_test_item_1, null);
      }
      try
      {
        ImageView imageView1 = (ImageView)convertView.findViewById(EditorViewIds.image);
        imageView1.setLayoutParams(new RelativeLayout.LayoutParams(150, 150));
        AlbumPicker.this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.mContext));
        AlbumPicker.SelectedImageAdapter.SelectedImageLoadListener listener = new AlbumPicker.SelectedImageAdapter.SelectedImageLoadListener();
        AlbumPicker.this.imageLoader.displayImage("file://" + (String)this.mList.get(position), imageView1, AlbumPicker.this.options, listener);
        convertView.setOnClickListener(new AlbumPicker.SelectedImageAdapter.SelectedImageClickListener(position));
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return convertView;
    }

    public class SelectedImageLoadListener extends SimpleLoadingListener
    {
      public SelectedImageLoadListener()
      {
      }

      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
      {
        super.onLoadingComplete(imageUri, view, loadedImage);
      }
    }

    class SelectedImageClickListener
      implements View.OnClickListener
    {
      private final int position;

      SelectedImageClickListener(int position)
      {
        this.position = position;
      }

      public void onClick(View v)
      {
        AlbumPicker.removeSelectedAt(AlbumPicker.this, position);
      }
    }
  }

  class ScrollRunnable
    implements Runnable
  {
    private final int position;

    ScrollRunnable(int position)
    {
      this.position = position;
    }

    public void run()
    {
      AlbumPicker.this.listView.smoothScrollToPosition(this.position);
    }
  }

  class AlbumItemClickListener
    implements AdapterView.OnItemClickListener
  {

    /**
     * Album taps are honoured only while isAlbumView is set, which fillAlbums always does. The tap
     * highlights the album and starts loading its images, then clears loadEnabled so recycled rows
     * stop requesting thumbnails until a scroll state change or a new row inflation re-enables it.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
      if (AlbumPicker.isAlbumView(AlbumPicker.this))
      {
        AlbumPicker.selectAlbumAt(AlbumPicker.this, position);
        AlbumPicker.showGalleryForAlbum(AlbumPicker.this, AlbumPicker.this.mAlbumsList.get(position).albumId);
        AlbumPicker.this.loadEnabled = false;
      }
    }
  }

  public class AlbumAdapter extends BaseAdapter
  {
    Context mContext;
    ArrayList<AlbumPicker.Album> mList;
    LayoutInflater mInflater;

    public AlbumAdapter(Context ctx, ArrayList<AlbumPicker.Album> mList)
    {
      this.mContext = ctx;
      this.mInflater = LayoutInflater.from(ctx);
      new ArrayList();
      this.mList = mList;
    }

    public int getCount()
    {
      return this.mList.size();
    }

    public Album getItem(int position)
    {
      return ((Album)this.mList.get(position));
    }

    public long getItemId(int position)
    {
      return position;
    }

    /**
     * Selected albums get a fixed highlight colour behind their row. New rows set loadEnabled and
     * so always load; recycled rows load a thumbnail only while loadEnabled holds, and otherwise
     * keep the image of the album they showed before while the name is still updated.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
      if (convertView == null)
      {
        convertView = this.mInflater.inflate(LayoutIds.grid_collage_row_album_item, null);
        AlbumPicker.this.loadEnabled = true;
      }

      ImageView imageView = (ImageView)convertView.findViewById(EditorViewIds.imageView1);
      TextView textView = (TextView)convertView.findViewById(EditorViewIds.albumName);

      convertView.setBackgroundColor(this.mList.get(position).isSelected() ? Color.parseColor("#da330a") : Color.TRANSPARENT);
      try
      {

        if (AlbumPicker.this.loadEnabled)
        {

          AlbumPicker.this.imageLoader.init(ImageLoaderConfiguration.createDefault(this.mContext));
          AlbumImageLoadListener listener = new AlbumImageLoadListener();
          AlbumPicker.this.imageLoader.displayImage("file://" + Album.getImageUrl2(this.mList.get(position)), imageView, AlbumPicker.this.options, listener);
        }
        textView.setText(Album.getAlbumName2(this.mList.get(position)));
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      return convertView;
    }

    class AlbumImageLoadListener extends SimpleLoadingListener
    {
      public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
      {
        super.onLoadingComplete(imageUri, view, loadedImage);
      }
    }
  }

  /**
   * One list entry per bucket: the display name, the path of its newest image used as the
   * thumbnail, the bucket id used for queries, and the highlight flag managed by fillAlbumFirst
   * and refreshAlbumListSelection.
   */
  public class Album
  {
    private boolean selected;
    private String albumName;
    private String imageUrl;
    public String albumId;
    public Album()
    {
    }

    /**
     * Static accessors used by AlbumAdapter; they read the same fields as the instance getters.
     */
    static String getAlbumName2(Album album){
      return album.albumName;
    }

    static String getImageUrl2(Album album){
      return album.imageUrl;
    }

    public String getAlbumName()
    {
      return this.albumName;
    }

    public String getImageUrl()
    {
      return this.imageUrl;
    }

    public boolean isSelected()
    {
      return this.selected;
    }

    public void setAlbumName(String name)
    {
      this.albumName = name;
    }

    public void setImageUrl(String imageUrl)
    {
      this.imageUrl = imageUrl;
    }

    public void setSelected(boolean selected)
    {
      this.selected = selected;
    }
  }

  /**
   * Queries one bucket's images, newest first, off the UI thread and swaps them into the grid on
   * completion, with a progress dialog shown for the whole load. Paths that fail the zero-length
   * check are skipped.
   */
  private class LoadImagesTask extends AsyncTask<String, Integer, String>
  {
    /**
     * Holds a bucket id, not a name; the query matches it against bucket_id.
     */
    String album;
    ProgressDialogHelper progressHelper;
    ArrayList<String> urls;

    LoadImagesTask(String album_id){
      this.progressHelper = new ProgressDialogHelper(AlbumPicker.getView2(AlbumPicker.this).getContext());
      this.album = album_id;
    }

    protected void onPreExecute()
    {
      this.progressHelper.showProgressDialog();
      this.progressHelper.setDialogText("gettimg images...");
    }

    protected String doInBackground(String[] params)
    {
      try
      {
        String[] projection = { "_data", "_id" };
        String selection = "bucket_id=?";
        Cursor cursor = AlbumPicker.getView2(AlbumPicker.this).getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[] { this.album}, "date_modified DESC");
        // A new list is built here and handed to imageUrls in onPostExecute, so a null cursor
        // leaves an empty list and onPostExecute shows the empty-gallery text.
        this.urls = new ArrayList<String>();
        if (cursor == null)
          return null;
        try
        {
          for (int i = 0; i < cursor.getCount(); i++)
          {
            cursor.moveToPosition(i);
            int index = cursor.getColumnIndex("_data");
            AlbumPicker.checkCorruptImageAt(AlbumPicker.this, cursor, index, this.urls);
          }
        }
        finally
        {
          // The cursor is closed even if a row read throws; that exception is then printed by the
          // outer catch, and urls keeps the rows gathered so far.
          cursor.close();
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      return null;
    }

    /**
     * Swaps in the new list only when doInBackground got as far as creating it; an earlier failure
     * leaves imageUrls at the previous album's paths. The grid is shown first, then hidden behind
     * the empty-gallery text when the list is null or empty, and the dialog is dismissed last.
     */
    protected void onPostExecute(String file_url)
    {
      if (this.urls != null)
        AlbumPicker.this.imageUrls = this.urls;
      AlbumPicker.getTextViewEmpty(AlbumPicker.this).setVisibility(View.GONE);
      AlbumPicker.getGridView(AlbumPicker.this).setVisibility(View.VISIBLE);
      // A fresh adapter per load resets every check state kept in mSparseBooleanArray.
      AlbumPicker.setGridAdapter(AlbumPicker.this, new AlbumPicker.ImageGridAdapter(AlbumPicker.getView2(AlbumPicker.this).getContext(), AlbumPicker.this.imageUrls));
      AlbumPicker.getGridView(AlbumPicker.this).setAdapter(AlbumPicker.getGridAdapter(AlbumPicker.this));
      if ((AlbumPicker.this.imageUrls == null) || (AlbumPicker.this.imageUrls.size() <= 0))
      {
        AlbumPicker.getTextViewEmpty(AlbumPicker.this).setVisibility(View.VISIBLE);
        AlbumPicker.getGridView(AlbumPicker.this).setVisibility(View.INVISIBLE);
      }
      this.progressHelper.dismissProgressDialog();
    }
  }

  /**
   * The package-level accessors and forwarders below let the nested classes reach private fields
   * and methods through an explicit AlbumPicker argument; they add no logic of their own.
   */
  static int getMinImage(AlbumPicker picker) {
    return picker.MIN_IMAGE;
  }

  static String getCategory(AlbumPicker picker) {
    return picker.category;
  }

  static String getFrom(AlbumPicker picker) {
    return picker.from;
  }

  static GalleryActivity getGalleryActivity(AlbumPicker picker) {
    return picker.galleryActivity;
  }

  static GridView getGridView(AlbumPicker picker) {
    return picker.mGridView;
  }

  static ImageGridAdapter getGridAdapter(AlbumPicker picker) {
    return picker.gridAdapter;
  }

  static int getImgpos(AlbumPicker picker) {
    return picker.imgpos;
  }

  static String getImgtype(AlbumPicker picker) {
    return picker.imgtype;
  }

  static boolean isAlbumView(AlbumPicker picker) {
    return picker.isAlbumView;
  }

  static SelectedImageAdapter getAdapter(AlbumPicker picker) {
    return picker.mAdapter;
  }

  static boolean isFilmstrip(AlbumPicker picker) {
    return picker.mIsfilmstrip;
  }

  static int getMaxPhotoSelection(AlbumPicker picker) {
    return picker.mMaxPhotoSelection;
  }

  static LinearLayout getView2(AlbumPicker picker) {
    return picker.mView;
  }

  static DisplayImageOptions getOptions(AlbumPicker picker) {
    return picker.options;
  }

  static String getStrPath(AlbumPicker picker) {
    return picker.str_path;
  }

  static int getTatooPos(AlbumPicker picker) {
    return picker.tatoo_pos;
  }

  static TextView getTextViewEmpty(AlbumPicker picker) {
    return picker.textViewEmpty;
  }

  static String getType(AlbumPicker picker) {
    return picker.type;
  }

  static int getViewtype(AlbumPicker picker) {
    return picker.viewtype;
  }


  static void setGridAdapter(AlbumPicker picker, ImageGridAdapter gridAdapter) {
    picker.gridAdapter = gridAdapter;
  }

  static void addSelectedPhoto(AlbumPicker picker, String photo){
    picker.addElements(photo);
  }

  static void checkCorruptImageAt(AlbumPicker picker, Cursor cursor, int index, ArrayList<String> urls){
    picker.checkCorruptImages(cursor, index, urls);
  }

  static void showGalleryForAlbum(AlbumPicker picker, String albumId){
    picker.fillGallery(albumId);
  }

  /**
   * Highlights the album through refreshAlbumListSelection; the album click listener calls it
   * before loading that album's images.
   */
  static void selectAlbumAt(AlbumPicker picker, int position){
    picker.refreshAlbumListSelection(position);
  }

  static void removeSelectedAt(AlbumPicker picker, int position){
    picker.removeElements(position);
  }
}
