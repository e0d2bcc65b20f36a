/*
 * Lets the user pick images from the shared image store in a three-column grid. The user picks
 * either one image or up to a configured count, and the picks go to SelectConfig.callback.
 * onCreate builds the grid and adapter, then loadImages runs queryImages on an IO thread and, back
 * on the main thread, puts a camera tile ahead of the images. A tap on the camera tile asks for
 * the camera permission and launches cameraLauncher, and a successful capture reloads the grid; a
 * tap on an image finishes at once in single mode, otherwise it toggles that image in
 * selectedImages. In multi mode the done menu item checks minCount before handing over a copy of
 * the selection.
 */
package com.draromex.imageselectorlib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.draromex.imageselectorlib.databinding.ImageSelectActivityBinding;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.MyPermission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import selector.ImageBean;
import selector.SelectConfig;
import utils.CommonUtils;

public class ImageSelectActivity extends BaseActivity {
    private ImageSelectActivityBinding binding;
    private LAdapter<ImageBean> adapter;
    /**
     * Picks in tap order; bindItem numbers each tile by its index here plus one, so removing a
     * pick renumbers every later one.
     */
    private List<ImageBean> selectedImages;

    /**
     * Registered as a field initializer because the result API requires registration before the
     * activity is started. The contract inserts a MediaStore row before the capture, has the
     * camera app write into it, and on success returns that row's uri to onCameraResult.
     */
    private final ActivityResultLauncher<Void> cameraLauncher =
            registerForActivityResult(new ActivityResultContract<Void, Uri>() {
                // Written by createIntent and read by parseResult for the same capture; it is null
                // when the insert returned no row.
                private Uri pendingUri;

                @NonNull
                @Override
                public Intent createIntent(@NonNull Context context, Void input) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues values = new ContentValues();
                    // Named by the millisecond clock, so captures taken in different milliseconds
                    // get different display names.
                    String displayName = System.currentTimeMillis() + ".jpg";
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    values.put(MediaStore.Images.Media.MIME_TYPE, mimeTypeMap.getMimeTypeFromExtension("jpg"));

                    // Below Android 10 (Q) the row needs an explicit path in DATA, here under the
                    // public Pictures folder, which is created first if missing; from Q on, the
                    // provider chooses the file location itself.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        boolean dirExists = imageDir.exists() && imageDir.isDirectory();
                        if (!dirExists) {
                            //noinspection ResultOfMethodCallIgnored
                            imageDir.mkdirs();
                        }
                        File image = new File(imageDir, displayName);
                        values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
                    }
                    // The row exists before the camera app runs, which is why a cancelled capture
                    // leaves an empty row behind for parseResult to delete.
                    pendingUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // EXTRA_OUTPUT makes the camera app write the full-size photo to this uri
                    // rather than returning only a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri);
                    return intent;
                }

                @Override
                public Uri parseResult(int resultCode, @Nullable Intent intent) {
                    // A cancelled capture deletes its empty row and yields null, which
                    // onCameraResult ignores.
                    if (resultCode != Activity.RESULT_OK && pendingUri != null) {
                        getContentResolver().delete(pendingUri, null, null);
                    }
                    return resultCode == Activity.RESULT_OK ? pendingUri : null;
                }
            }, this::onCameraResult);

    /**
     * Called from onCreate and after each successful capture; every call queries the store afresh
     * and replaces the adapter's whole data set.
     */
    private void loadImages() {
        // The emitted 1 is only a trigger for map; queryImages ignores its argument.
        Observable.just(1)
                .map(this::queryImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImageBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered with compositeDisposable so the query is tied to the activity.
                        // Loading stays shown until onNext or onError hides it.
                        compositeDisposable.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull List<ImageBean> images) {
                        showImages(images);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoadingDialog();
                        showToast("读取图片失败！");
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Index 0 gets an empty ImageBean as the camera tile, recognised elsewhere by
                    // its null uri, so the image at query index i sits at adapter position i + 1.
                    public void showImages(List<ImageBean> images) {
                        hideLoadingDialog();
                        images.add(0, new ImageBean());
                        adapter.setData(images);
                    }
                });
    }

    /**
     * Reads every row of the external image collection, newest modification first. Each
     * ImageBean's uri is the collection uri with the row's _ID appended, e.g. id 42 gives the
     * collection uri followed by /42. A null cursor or an empty store yields an empty list, which
     * still gets the camera tile.
     */
    private List<ImageBean> queryImages(Integer integer) {
        List<ImageBean> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = getContentResolver().query(uri, null, null, null, "date_modified DESC");
        if (cursor != null) {
            int colIndexDisplayName = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int colIndexSize = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
            int colIndexData = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int colIndexId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(colIndexDisplayName);
                long size = cursor.getInt(colIndexSize);
                String data = cursor.getString(colIndexData);
                long id = cursor.getLong(colIndexId);
                Uri contentUri = ContentUris.withAppendedId(uri, id);
                list.add(new ImageBean(displayName, size, data, contentUri));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * A null uri means the capture was cancelled and its row already deleted; otherwise the new
     * photo is in the store, so the grid is reloaded and shows it first.
     */
    private void onCameraResult(Uri uri) {
        if (uri == null) {
            return;
        }
        loadImages();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onImageItemClick(LAdapter l, View v, int position) {
        ImageBean selectImage = adapter.getItem(position);
        // The camera tile (no uri) launches a capture, once the camera may be used, and is never
        // selected.
        if (selectImage.uri == null) {
            List<MyPermission> permissions = new ArrayList<>();
            permissions.add(new MyPermission(Manifest.permission.CAMERA, "摄像头权限", "我们需要摄像头权限，以便拍摄照片。"));
            checkPermissions(permissions, () -> cameraLauncher.launch(null));
            return;
        }
        // In single mode the first image tap ends the screen and reports a one-element list;
        // finish only schedules the close, so the callback still runs here.
        if (SelectConfig.singleMode) {
            finish();
            SelectConfig.callback.onSelected(Collections.singletonList(selectImage));
            return;
        }
        // A selected image is removed on tap; an unselected one is added only while fewer than
        // maxCount are picked, e.g. with maxCount 9 a tenth tap shows the limit toast and changes
        // nothing.
        if (selectedImages.contains(selectImage)) {
            selectedImages.remove(selectImage);
        } else {
            if (selectedImages.size() >= SelectConfig.maxCount) {
                showToast("最多选择" + SelectConfig.maxCount + "张图片！");
                return;
            }
            selectedImages.add(selectImage);
        }
        // A full refresh is needed because removing one pick changes the badge number on every
        // later pick's tile.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ImageSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        selectedImages = new ArrayList<>();
        // 10 dp in pixels, used both as the corner radius and as the vertical gap between rows.
        // Tiles are square with side (screen width − 40 dp) / 3, e.g. at a density where 40 dp is
        // 120 px, a 1080 px screen gives (1080 − 120) / 3 = 320 px.
        int space = CommonUtils.dpToPx(this, 10);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(space)));
        // 计算每个图片的宽高
        int itemWidthHeight = (CommonUtils.getScreenWidth(this) - CommonUtils
                .dpToPx(this, 40)) / 3;
        (adapter = new LAdapter<ImageBean>(R.layout.image_select_item) {
            @Override
            public void onBindView(@NonNull View itemView, ImageBean itemBean, int position) {
                bindItem(itemView, itemBean, position);
            }

            private void bindItem(@NonNull View itemView, ImageBean itemBean, int position) {
                ConstraintLayout item = itemView.findViewById(R.id.layout_item);
                AppCompatImageView ivImage = itemView.findViewById(R.id.iv_image);
                MaterialTextView tvSelected = itemView.findViewById(R.id.tv_selected);
                // Only the height is forced to the computed side, and every bind sets it again
                // because views are recycled.
                item.getLayoutParams().height = itemWidthHeight;
                item.requestLayout();
                if (itemBean.uri == null) {
                    // The camera tile: a recycled view may still have a request pending.
                    Glide.with(ImageSelectActivity.this).clear(ivImage);
                    ivImage.setImageResource(R.drawable.image_select_item_pai);
                    tvSelected.setVisibility(View.GONE);
                    return;
                }
                Glide.with(ImageSelectActivity.this)
                        .load(itemBean.uri)
                        .apply(requestOptions)
                        .placeholder(R.mipmap.all_image_place)
                        .error(R.mipmap.all_image_error)
                        .into(ivImage);
                ivImage.setVisibility(View.VISIBLE);
                if (SelectConfig.singleMode) {
                    tvSelected.setVisibility(View.GONE);
                } else {
                    // The badge shows the pick's place in tap order, e.g. the third image tapped
                    // shows 3; single mode never shows badges.
                    if (selectedImages.contains(itemBean)) {
                        int index = selectedImages.indexOf(itemBean);
                        tvSelected.setText(String.valueOf(index + 1));
                        tvSelected.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#88000000")));
                        tvSelected.setVisibility(View.VISIBLE);
                    } else {
                        tvSelected.setVisibility(View.GONE);
                    }
                }
            }
        }).setOnLItemClickListener(this::onImageItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions 0 to 2 form the first row (camera tile plus two images) and get space
                // above and below; later rows get space only below, so each gap between rows is
                // one space.
                int position = parent.getChildAdapterPosition(view);
                if (position < 3) {
                    outRect.set(0, space, 0, space);
                } else {
                    outRect.set(0, 0, 0, space);
                }
            }
        });

        loadImages();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown, so single mode has no done
        // item.
        if (SelectConfig.singleMode) {
            return false;
        }
        getMenuInflater().inflate(R.menu.image_select, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (SelectConfig.singleMode) {
            return false;
        }
        if (item.getItemId() == R.id.done) {
            // Fewer picks than minCount only shows a toast and keeps the screen open. Otherwise
            // the callback gets a copy of the selection, so later changes to selectedImages do not
            // reach the callback's list.
            if (selectedImages.size() < SelectConfig.minCount) {
                showToast("至少选择" + SelectConfig.minCount + "张图片！");
            } else {
                ArrayList<ImageBean> list = new ArrayList<>(selectedImages);
                finish();
                SelectConfig.callback.onSelected(list);
            }
        }
        return true;
    }
}
