/*
 * Robolectric tests of ImageSelectActivity against an in-memory MediaStore. setUp registers
 * MediaProvider under the MediaStore authority, inserts three images and resets the static
 * SelectConfig fields, including a callback that stores the handed-back list in selected. open
 * builds the activity and waits until the grid holds four tiles, because loading is asynchronous.
 * tap and badge then work on the grid's view holders by adapter position, where position 0 is the
 * camera tile and positions 1 to 3 are the images.
 */
package com.draromex.imageselectorlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draromex.utillib.adapter.LAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import selector.ImageBean;
import selector.SelectConfig;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {

    /** A minimal MediaStore: one in-memory table for every media Uri. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Created in onCreate with a null path, which gives an in-memory database that lives as
         * long as this provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names match the MediaStore keys that addImage inserts, plus mime_type, which
            // addImage leaves null.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT,"
                    + " _size INTEGER, _data TEXT, mime_type TEXT, date_modified INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the Uri, so every media Uri reads the same table; projection, selection,
            // arguments and sort order are passed straight through.
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the row id returned by SQLiteDatabase.insert to the given Uri; a failed
            // insert yields -1.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private List<ImageBean> selected;
    private ImageSelectActivity activity;

    @Before
    public void setUp() {
        // Must come before the inserts, which go through the content resolver to this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        // date_modified puts b newest, then c, then a.
        addImage("a.jpg", 100);
        addImage("b.jpg", 300);
        addImage("c.jpg", 200);
        // SelectConfig fields are static and would otherwise carry over between tests; tests that
        // need other values change them before calling open().
        SelectConfig.singleMode = false;
        SelectConfig.minCount = 1;
        SelectConfig.maxCount = 9;
        // JUnit creates a new test instance for each test, so selected starts null and only this
        // callback sets it.
        SelectConfig.callback = images -> selected = images;
    }

    private void addImage(String name, long modified) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.SIZE, 1024);
        values.put(MediaStore.Images.Media.DATA, "/sdcard/Pictures/" + name);
        // The date_modified column is written by its plain name; the values 100, 300 and 200 give
        // the expected grid order b, c, a.
        values.put("date_modified", modified);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Polls up to 100 times, sleeping 20 ms and advancing the looper 50 ms each round, then idles
     * another 100 ms so the RecyclerView can lay out new items before view holders are looked up,
     * and finally asserts the count.
     */
    private void waitForTiles(int count) throws InterruptedException {
        for (int i = 0; i < 100 && grid().getAdapter().getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(count, grid().getAdapter().getItemCount());
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        // Four tiles: the camera tile at position 0 and the three inserted images.
        waitForTiles(4);
    }

    private void tap(int position) {
        // Works only for a position with a bound view holder; for any other position the lookup
        // returns null and this line throws NullPointerException.
        grid().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private String badge(int position) {
        TextView badge = grid().findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_selected);
        // Returns null for a hidden badge, so an unselected tile reads as null and a selected one
        // reads as its number.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static List<String> names(List<ImageBean> images) {
        List<String> names = new ArrayList<>();
        for (ImageBean image : images) {
            names.add(image.displayName);
        }
        return names;
    }

    @Test
    public void gridListsImagesNewestFirstAfterCameraTile() throws Exception {
        open();
        LAdapter<?> adapter = (LAdapter<?>) grid().getAdapter();
        // Position 0 is the camera tile, which has no uri.
        assertNull(((ImageBean) adapter.getItem(0)).uri);
        List<ImageBean> images = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            images.add((ImageBean) adapter.getItem(i));
        }
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), names(images));
    }

    @Test
    public void tapsNumberSelectionInOrder() throws Exception {
        open();
        // Taps a.jpg at position 3 and then b.jpg at position 1; they are numbered 1 and 2 in tap
        // order rather than grid order, and c.jpg at position 2 stays unselected.
        tap(3);
        tap(1);
        assertEquals("1", badge(3));
        assertEquals("2", badge(1));
        assertNull(badge(2));
    }

    @Test
    public void tapPastMaxCountIsRefused() throws Exception {
        // With maxCount 1 the second tap is refused with a toast, and its tile stays unmarked.
        SelectConfig.maxCount = 1;
        open();
        tap(1);
        tap(2);
        assertEquals("最多选择1张图片！", ShadowToast.getTextOfLatestToast());
        assertNull(badge(2));
    }

    @Test
    public void doneBelowMinCountKeepsScreen() throws Exception {
        // A single selection is below minCount 2, so done shows a toast, keeps the screen open and
        // does not call the callback.
        SelectConfig.minCount = 2;
        open();
        tap(1);
        shadowOf(activity).clickMenuItem(R.id.done);
        assertEquals("至少选择2张图片！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(selected);
    }

    @Test
    public void doneHandsSelectionInOrder() throws Exception {
        open();
        // Taps c.jpg at position 2 and then b.jpg at position 1; the callback receives them in tap
        // order.
        tap(2);
        tap(1);
        shadowOf(activity).clickMenuItem(R.id.done);
        assertEquals(List.of("c.jpg", "b.jpg"), names(selected));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleModeHandsTappedImage() throws Exception {
        // In single mode one tap hands the image over and closes the screen, without using the
        // done item.
        SelectConfig.singleMode = true;
        open();
        tap(2);
        assertEquals(List.of("c.jpg"), names(selected));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraTileCapturesAndReloads() throws Exception {
        // Granted beforehand, so the camera tile's tap is tested with the permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        open();
        tap(0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        // Tapping the camera tile does not mark it as selected.
        assertNull(badge(0));
        // Replies RESULT_OK to the capture request with no data intent; after that the grid is
        // expected to grow to five tiles.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitForTiles(5);
    }
}
