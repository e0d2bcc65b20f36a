/*
 * Shows a drawing file whose path arrives in the "file_path" extra, and lets the user navigate it,
 * add and delete markup, measure lengths, switch layers, layouts and render modes, and save or
 * share the file. onCreate initialises the native library with the license key and opens the file
 * on a background thread. On success, onFileOpened runs on the UI thread to wire the buttons and
 * read layouts, layers and render mode. onTouchEvent drives pan, pinch zoom, orbit, three-finger
 * rotate and pen strokes through the shared mode field, then passes every event to a
 * GestureListener that completes tap-based tools using clickCount. The modified flag, set by pen
 * and text markup, decides whether leaving asks to save, and onDestroy releases the renderer
 * before closing the document and uninitialising the library.
 */
package com.draromex.cadlib;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.draromex.utillib.activity.BaseActivity;
import com.opendesign.android.TeighaDWGJni;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import ads.AdManager;
import license.LicenseHelper;
import share.ShareUtil;

/**
 * CAD查看
 */
public class CADActivity extends BaseActivity {
    /**
     * Both this method and onCreate use the "file_path" extra key, so the two strings must stay
     * identical.
     */
    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, CADActivity.class);
        intent.putExtra("file_path", filePath);
        context.startActivity(intent);
    }

    private String filePath;

    // The toolbar.
    private Toolbar toolbar;

    // The listview.
    private ListView layersList;

    // Application state.
    private List<Map<String, String>> layers;

    // 文件是否被修改
    private boolean modified = false;

    // Custom list adapter for the layers list.
    private LayerListAdapter layerAdapter;

    // Buttons.
    private ImageView fullScreenButton, regenButton, layersButton;

    // Layouts button.
    private ImageView layoutButton;

    // Render modes button.
    private ImageView viewModeButton;

    // Measuring markup functionality buttons.
    private ImageView markPenButton;
    private ImageView markTextButton;
    private ImageView markDelButton;
    private ImageView calLengthButton;

    // Status string.
    private TextView statusText;

    // Graphics view.
    private DwgView dwgView;

    // Initial open mode.
    private boolean safeOpen = false;

    // Selected layout.
    private String layoutNames;
    /**
     * Index into the "|"-separated layoutNames; it preselects a row in the layout dialog and is
     * passed as is to viewSetLayout.
     */
    private int layoutIndex = 0;

    // Selected render mode.
    private int renderModeIndex = 0;

    /**
     * Goes through onBackPressed rather than finish, so unsaved markup still triggers the save
     * prompt.
     */
    private void onNavigationClick(View v) {
        // 返回上一页面
        onBackPressed();
    }

    private void loadAd() {
        // Both ad callbacks are empty, so a failed load or a closed ad leaves this screen
        // unchanged.
        AdManager.getInstance().showAd(this, 1, new AdManager.AdListener() {
            @Override
            public void onLoadFailed() {
            }

            @Override
            public void onAdClose() {
            }
        });
    }

    private void zoomExtent(View v) {
        // Zoom to fit.
        TeighaDWGJni.viewExtent();
    }

    private void regen(View v) {
        // Regen the view.
        TeighaDWGJni.viewRegen();
    }

    /**
     * The button's selected state is the only record of whether the list is shown; visibility and
     * selection always flip together.
     */
    private void toggleLayers(View v) {
        // Show / hide the layers list.
        if (layersButton.isSelected()) {
            layersList.setVisibility(View.GONE);
            layersButton.setSelected(false);
        } else {
            layersList.setVisibility(View.VISIBLE);
            layersButton.setSelected(true);
        }
    }

    // Markup functionality: Pen.
    private void startPen(View v) {
        // The pen stroke itself is drawn by onTouchEvent through penDown, penMove and penUp, not
        // by the gesture listener.
        mode = PEN_WAIT;
        clickCount = 0;
        TeighaDWGJni.markSetInfo(markLabel, 1);
        setStatus("画笔");
    }

    private void startMarkText(View v) {
        // Text markup needs two single taps, handled in onSingleTapConfirmed; resetting clickCount
        // makes the next tap count as the first.
        mode = TEXT_WAIT;
        clickCount = 0;
        TeighaDWGJni.markSetInfo(markLabel, 1);
        setStatus("请点击批注位置");
    }

    private void startDeleteMark(View v) {
        // Unlike pen and text, no markSetInfo call is made; the next confirmed single tap is
        // passed to markDel.
        mode = MARK_DELETE;
        clickCount = 0;
        setStatus("删除批注，请点击批注位置");
    }

    private void startMeasure(View v) {
        // The first confirmed tap goes to crossFirst and the second to crossNext and calcLength.
        mode = MEASURE_WAIT;
        clickCount = 0;
        setStatus("长度测量，请点击第一点位置");
    }

    // The label for markup items.
    private final String markLabel = "批注";

    /**
     * Rows are read directly from the activity's layers list, so layers must be filled before this
     * adapter is attached, as loadViewState does.
     */
    private class LayerListAdapter extends BaseAdapter {

        public LayerListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Return the number of layers.
            return layers.size();
        }

        @Override
        public Object getItem(int position) {
            // Return the selected layer.
            return layers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Return the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is, which is why both the label and the state icon are
            // set again below, so no stale layer shows.
            if (convertView == null)
                // Create the view item from the layout xml.
                convertView = inflater.inflate(R.layout.cad_item_layers, null);

            // 显示图层名称
            TextView layerNameLbl = convertView.findViewById(R.id.layerNameLbl);
            layerNameLbl.setText(layers.get(position).get("layerName"));

            // Set the on/off state colour.
            ImageView layerOnOff = convertView.findViewById(R.id.layerState);
            // Only "1" shows the layer as on; any other value shows it off. Each map must hold
            // both keys, which loadLayers guarantees.
            if (layers.get(position).get("layerState").equals("1")) {
                layerOnOff.setSelected(true);
            } else {
                layerOnOff.setSelected(false);
            }

            return convertView;
        }

        private LayoutInflater inflater;
    }

    /**
     * Show the layouts list when the title is clicked.
     */
    private void showLayoutDialog(View v) {
        // Example: "Model|A|B" yields three items and layoutIndex 1 preselects "A".
        // StringTokenizer skips empty tokens, so "A||B" yields only two.
        StringTokenizer tokenizer = new StringTokenizer(layoutNames, "|");
        String[] items = new String[tokenizer.countTokens()];
        int i = 0;
        while (tokenizer.hasMoreTokens()) {
            items[i++] = tokenizer.nextToken();
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(items, layoutIndex,
                (dialog, which) -> {
                    // The chosen index is stored first so the dialog preselects it the next time
                    // it opens.
                    layoutIndex = which;
                    dialog.dismiss();
                    TeighaDWGJni.viewSetLayout(layoutIndex);
                    // Resume rendering if required.
                    dwgView.resumeRendering();
                }).create().show();
    }

    private void showRenderModeDialog(View v) {
        // A row's position is the number sent to viewSetRenderMode and the one viewGetRenderMode
        // returns for preselection, so this array's order fixes that mapping.
        String[] items = {"二维线框", "三维线框", "三维隐藏", "三维真实", "三维概念", "三维着色", "带边缘着色"};
        new AlertDialog.Builder(this).setSingleChoiceItems(items, renderModeIndex,
                (dialog, which) -> {
                    renderModeIndex = which;
                    dialog.dismiss();
                    TeighaDWGJni.viewSetRenderMode(renderModeIndex);
                }).create().show();
    }

    /**
     * Receives every event onTouchEvent passes to gestureDetector and completes the tap tools that
     * onTouchEvent deliberately ignores on down and up.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Called only once the detector has ruled out a double tap. mode selects the tool and
         * clickCount selects the step within it.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Single tap.
            if (mode == MARK_DELETE) {
                // Mark deletion.
                mode = MODE_NONE;
                clickCount = 0;
                // A result of zero or more counts as a hit and redraws. A negative result only
                // shows a toast. mode was already reset, so deletion is one-shot even on a miss.
                if (TeighaDWGJni.markDel(e.getX(), e.getY()) >= 0) {
                    dwgView.requestRender();
                } else {
                    Toast.makeText(CADActivity.this, "未选中批注", Toast.LENGTH_SHORT).show();
                }
                setStatus("");
            } else if (mode == MEASURE_WAIT) {
                // Measurement.
                clickCount++;
                // Count 1 stores the first point; any later count is treated as the second point
                // and ends the tool.
                if (clickCount == 1) {
                    TeighaDWGJni.crossFirst(e.getX(), e.getY());
                    setStatus("请点击第二点位置");
                } else {
                    float x = e.getX();
                    float y = e.getY();
                    TeighaDWGJni.crossNext(x, y);
                    // Clear the state.
                    mode = MODE_NONE;
                    clickCount = 0;
                    setStatus("");
                    // Display the measurement results.
                    String message = String.format("长度=%.2f", TeighaDWGJni.calcLength(x, y));
                    new AlertDialog.Builder(CADActivity.this)
                            .setTitle("测量结果")
                            .setMessage(message)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                // The temporary cross lines stay visible while the result is
                                // shown; pressing OK calls crossEnd to remove them and redraws.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clear out the temporary lines and rubbers.
                                    TeighaDWGJni.crossEnd();
                                    // Resume rendering if required.
                                    dwgView.requestRender();
                                    // Dismiss the dialog.
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            } else if (mode == TEXT_WAIT) {
                // Markup text.
                clickCount++;
                // The first tap marks the anchor point; the second tap picks where the text itself
                // is placed.
                if (clickCount == 1) {
                    float x = e.getX();
                    float y = e.getY();
                    TeighaDWGJni.markCross(x, y);
                    TeighaDWGJni.markTextFirst(x, y);
                    setStatus("请点击信息显示位置");
                } else {
                    // Local copies are needed because the dialog's lambda below can only capture
                    // effectively final values.
                    float x = e.getX();
                    float y = e.getY();
                    // Clear the state.
                    mode = MODE_NONE;
                    clickCount = 0;
                    setStatus("");

                    // Display the cross
                    TeighaDWGJni.markCross(x, y);

                    // Get the text to display.
                    final EditText et = new EditText(CADActivity.this);
                    new AlertDialog.Builder(CADActivity.this).setTitle("文字批注")
                            .setMessage("请输入批注内容").setView(et)
                            .setPositiveButton("确定", (dialog, which) -> {
                                // Empty input adds no text and leaves modified unchanged, but the
                                // temporary cross is cleared on every path out of the dialog.
                                String txt = et.getText().toString();
                                if (!TextUtils.isEmpty(txt)) {
                                    // The screen height in pixels is read when the user confirms
                                    // and is passed along with the text and position.
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    TeighaDWGJni.markTextSecond(txt, x, y, metrics.heightPixels);
                                    modified = true;
                                }
                                // Clear out the temporary lines and rubbers.
                                TeighaDWGJni.markCrossClear();
                                // Resume rendering if required.
                                dwgView.requestRender();
                                // Dismiss the dialog.
                                dialog.dismiss();
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                // Clear out the temporary lines and rubbers.
                                TeighaDWGJni.markCrossClear();
                                // Dismiss the dialog.
                                dialog.dismiss();
                            }).show();
                }
            } else {
                // In any other mode, a tap only resets the counter.
                clickCount = 0;
            }
            // Not consuming the tap does not matter here; onTouchEvent returns the detector's own
            // result.
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // A double tap cancels any pending tool. The orbit that onTouchEvent has just started
            // on the same touch-down is kept.
            if (mode != MODE_ORBIT) mode = MODE_NONE;
            // Reset so that a cancelled text or measure sequence starts again from its first tap.
            clickCount = 0;
            return false;
        }
    }

    /**
     * Polls viewGetLayer until it returns an empty string; each entry has the form "name#state",
     * e.g. "Walls#1" becomes name "Walls" with state "1". A null first result gives an empty list.
     * Every entry must contain "#", or strs[1] is out of range.
     */
    private List<Map<String, String>> loadLayers() {
        // loop through all the layers and add them to an array list.
        List<Map<String, String>> layersArr = new ArrayList<>();
        String layer = TeighaDWGJni.viewGetLayer();
        if (null == layer) return layersArr;
        while (layer.length() > 0) {
            String[] strs = layer.split("#");
            String layerName = strs[0];
            String layerState = strs[1];
            Map<String, String> temp = new HashMap<>();
            temp.put("layerName", layerName);
            temp.put("layerState", layerState);

            layersArr.add(temp);

            layer = TeighaDWGJni.viewGetLayer();
        }

        return layersArr;
    }

    /**
     * An empty string clears the status line, which each tool does when it finishes.
     */
    private void setStatus(String txt) {
        statusText.setText(txt);
    }

    /**
     * Native init and the opening thread come last, after every view is found, because
     * onFileOpened uses those fields when the open finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set view's style
        setViewStyle(true);

        // Set the content view.
        setContentView(R.layout.cad_activity_cad);

        // Set the title
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); // 使actionBar生效
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        // Runs before TeighaDWGJni.init further down, which is given LicenseHelper.key.
        LicenseHelper license = new LicenseHelper();
        license.init(this);

        Intent intent = getIntent();
        filePath = intent.getStringExtra("file_path");

        // Get the status text control & init.
        statusText = findViewById(R.id.tv_msg);

        // Get the markup buttons.
        markPenButton = findViewById(R.id.markPenButton);
        markTextButton = findViewById(R.id.markTextButton);
        markDelButton = findViewById(R.id.markDelButton);
        calLengthButton = findViewById(R.id.full_calLength);

        // Get the graphics view.
        dwgView = findViewById(R.id.teigha_view);

        // Get buttons.
        fullScreenButton = findViewById(R.id.full_screenButton);
        regenButton = findViewById(R.id.mainRegenButton);
        layersButton = findViewById(R.id.mainLayersButton);
        layersList = findViewById(R.id.lvLayers);

        // Get the layout button.
        layoutButton = findViewById(R.id.mainLayoutButton);

        // Get the render mode button.
        viewModeButton = findViewById(R.id.mainViewModeButton);

        // Create a gesture detector for tap notifications.
        gestureDetector = new GestureDetector(this, new GestureListener());

        //
        // 文档加载：异步方式
        //
        TeighaDWGJni.init(LicenseHelper.key);
        dwgView.setDwgView(this);

        // Indeterminate and not cancelable, so the user cannot interact until it is dismissed
        // through dismissProgress.
        progressDialog = ProgressDialog.show(this, "", "正在打开文件...", true, false);
        // The file is opened off the UI thread, and openDocument posts its result back with
        // runOnUiThread.
        new Thread(this::openDocument).start();

        loadAd();
    }

    private void openDocument() {
        // safeOpen is only read here; with its initial false value, the plain open call is made.
        if (safeOpen ? TeighaDWGJni.openSafe(filePath) : TeighaDWGJni.open(filePath)) {
            runOnUiThread(this::onFileOpened);
        } else {
            runOnUiThread(this::onOpenFailed);
        }
    }

    // Listener for on option menu item clicked.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share calls saveDwg before handing over the file at filePath. Save closes the screen
        // with finish only on success, which bypasses the back prompt. Every item, known or not,
        // returns true.
        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            TeighaDWGJni.saveDwg();
            ShareUtil.shareFile(this, new File(filePath), "text/plain");
        } else if (itemId == R.id.save) {
            if (TeighaDWGJni.saveDwg()) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    // Create the options menu.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cad, menu);
        return true;
    }

    /**
     * Order: the renderer is released first, then the document is closed, then the library is
     * uninitialised.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dwgView.releaseRenderer();

        // Close the document.
        TeighaDWGJni.close();

        // uninitialise the application
        TeighaDWGJni.finit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * progressDialog is assigned in onCreate before the opening thread starts, so it is set before
     * any later call here.
     */
    public void dismissProgress() {
        progressDialog.dismiss();
    }

    /**
     * Runs on the UI thread after a successful open. Buttons get listeners only now, so none can
     * reach the native view calls before a document exists. bindListeners and loadViewState run in
     * one step, so no click can fall between them.
     */
    private void onFileOpened() {
        // Wire up listeners.
        bindListeners();

        // Store the list of available layouts.
        loadViewState();

        // Resume rendering so the renderer is created and the progress dialog closes
        dwgView.resumeRendering();
    }

    /**
     * finish still leads to onDestroy, which closes the document and calls finit.
     */
    private void onOpenFailed() {
        Toast.makeText(this, "文件错误", Toast.LENGTH_SHORT).show();
        finish();
    }

    // 当我们没有保存就想退出当前的时候就会询问我保存不保存
    @Override
    public void onBackPressed() {
        // Only a finished pen stroke or confirmed text sets modified. Deleting markup does not, so
        // deletions alone leave without a prompt.
        if (modified) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否保存文件")
                    .setPositiveButton("保存", (dialog, which) -> {
                        // 保存
                        confirmSave(dialog, which);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        // 不保存
                        discardAndExit(dialog, which);
                    })
                    .create()
                    .show();
        } else {
            // 不保存
            super.onBackPressed();
        }
    }

    /**
     * Both exit paths call super.onBackPressed directly. Going through the overridden method would
     * see modified still set and show the dialog again. A failed save keeps the screen open, as
     * the menu's save does.
     */
    private void confirmSave(DialogInterface dialog, int which) {
        if (!TeighaDWGJni.saveDwg()) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();

        // 关闭
        super.onBackPressed();
    }

    private void discardAndExit(DialogInterface dialog, int which) {
        dialog.dismiss();

        // 关闭
        super.onBackPressed();
    }

    /**
     * Must run after a successful open; layers is filled before the adapter that reads it is
     * created.
     */
    private void loadViewState() {
        layoutNames = TeighaDWGJni.viewGetLayouts();

        // Store the current layout.
        layoutIndex = TeighaDWGJni.viewGetCurrLayout();

        // Store the current render mode.
        renderModeIndex = TeighaDWGJni.viewGetRenderMode();

        // Populate an array with the current layers.
        layers = loadLayers();

        // Init the list view.
        layerAdapter = new LayerListAdapter(this);
        layersList.setAdapter(layerAdapter);
    }

    private void bindListeners() {
        fullScreenButton.setOnClickListener(this::zoomExtent);
        regenButton.setOnClickListener(this::regen);
        layersButton.setOnClickListener(this::toggleLayers);
        // The layer name is taken from the tapped row's label, and the icon's new selected state
        // picks 1 or 0 for viewSetLayer.
        layersList.setOnItemClickListener((parent, view, position, id) -> {
            // Toggle the layer.
            String lyr = ((TextView) view.findViewById(R.id.layerNameLbl)).getText().toString();

            ImageView layerOnOff = view.findViewById(R.id.layerState);
            if (layerOnOff.isSelected()) {
                layerOnOff.setSelected(false);
                // Toggle.
                TeighaDWGJni.viewSetLayer(lyr, 0);
            } else {
                layerOnOff.setSelected(true);
                // Toggle.
                TeighaDWGJni.viewSetLayer(lyr, 1);
            }
            // The new state is also kept in the layers list, which a redrawn row reads.
            layers.get(position).put("layerState", layerOnOff.isSelected() ? "1" : "0");
        });

        // Wire up the layout button.
        layoutButton.setOnClickListener(this::showLayoutDialog);

        // Wire up the view mode button.
        viewModeButton.setOnClickListener(this::showRenderModeDialog);

        // Wire up the markup functionality drop down.
        markPenButton.setOnClickListener(this::startPen);
        markTextButton.setOnClickListener(this::startMarkText);
        markDelButton.setOnClickListener(this::startDeleteMark);

        // length measure functionality button.
        calLengthButton.setOnClickListener(this::startMeasure);
    }

    /**
     * Created in onCreate and closed through dismissProgress.
     */
    private ProgressDialog progressDialog;

    //
    // View interactions.
    //
    private final static int MODE_NONE = 0;
    /**
     * Values 1 to 3 are navigation states entered from touches; 4 to 7 are tool states set by the
     * buttons. mode holds exactly one at a time.
     */
    private final static int MODE_PAN = 1;
    private final static int MODE_ZOOM = 2;
    private final static int MODE_ORBIT = 3;
    private final static int PEN_WAIT = 4;
    private final static int TEXT_WAIT = 5;
    private final static int MARK_DELETE = 6;
    private final static int MEASURE_WAIT = 7;
    /**
     * The mode a plain one-finger touch-down enters; only MODE_PAN is ever assigned.
     */
    private int defaultMode = MODE_PAN;
    private int mode = MODE_NONE;
    /**
     * Counts confirmed single taps inside the text and measure tools.
     */
    private int clickCount = 0;
    /**
     * Advanced by each move's delta, so it always holds the last processed finger position and the
     * deltas stay incremental.
     */
    private PointF touchStart = new PointF();
    private PointF pinchMid = new PointF();
    /**
     * Divisor for the zoom ratio. Zoom is entered only when the span is over 10 px, so in zoom
     * mode this is never near zero.
     */
    private float pinchDist = 1.0f;
    private float lastAngle = 0;          // For 3 Finger Rotate
    /**
     * Set when a second finger goes down and cleared on every down and up; rotation on move
     * requires it to be non-null.
     */
    private float[] pinchCoords = null;

    // Support for Pinch events.
    private void midpoint(PointF mid, MotionEvent ev) {
        // Example: pointers at (100,200) and (300,400) give (200,300).
        mid.set((ev.getX(0) + ev.getX(1)) / 2.0f,
                (ev.getY(0) + ev.getY(1)) / 2.0f);
    }

    /**
     * Distance between the first two pointers; (0,0) and (30,40) give 50.
     */
    private float spanDistance(MotionEvent ev) {
        float x = ev.getX(0) - ev.getX(1);
        float y = ev.getY(0) - ev.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // Calculate the angle between two pointer events.
    //
    private float angleOf(MotionEvent ev) {
        // Degrees in the range -180 to 180; dx 0 and dy 10 give 90.
        double dx = ev.getX(0) - ev.getX(1);
        double dy = ev.getY(0) - ev.getY(1);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    // Gesture detector to handle double taps.
    // Used to activate 'Orbit' command with a double tap and drag.
    private long lastTapTime = -1;
    /**
     * Built in onCreate with a GestureListener and fed every touch event at the end of
     * onTouchEvent.
     */
    private GestureDetector gestureDetector;

    // Event handler.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match whichever
        // finger caused them.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // Wall-clock milliseconds, compared against lastTapTime to detect a quick second
        // touch-down.
        long evtTime = System.currentTimeMillis();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStart.set(motionEvent.getX(), motionEvent.getY());
                if (mode == PEN_WAIT) {
                    // Set the start of the curve.
                    TeighaDWGJni.penDown(motionEvent.getX(), motionEvent.getY());
                    pinchCoords = null;
                    lastTapTime = evtTime;
                } else if (mode == TEXT_WAIT || mode == MARK_DELETE || mode == MEASURE_WAIT) {
                    // Markup will be processed in gesture handler.
                } else {
                    // Example: a down at t=1000 stores lastTapTime 1000 and the up sets MODE_NONE;
                    // a down at t=1180 is 180 ms later, so orbit starts. Resetting to -1 makes the
                    // gap huge, so a third quick down pans instead.
                    if ((evtTime - lastTapTime < 250) && (mode == MODE_NONE) && TeighaDWGJni.viewCanRotate()) {
                        // Activate the orbit mode - double tap before touch.
                        mode = MODE_ORBIT;
                        lastTapTime = -1;
                    } else {
                        // Stores this touch's time so that a quick next touch-down can start
                        // orbit.
                        mode = defaultMode;
                        lastTapTime = evtTime;
                    }
                    pinchCoords = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger with a span of 10 px or less leaves the current mode, e.g. pan,
                // unchanged. pinchCoords is filled either way so three-finger rotate can still
                // begin.
                pinchDist = spanDistance(motionEvent);
                if (pinchDist > 10f) {
                    midpoint(pinchMid, motionEvent);
                    mode = MODE_ZOOM;
                }

                pinchCoords = new float[4];
                pinchCoords[0] = motionEvent.getX(0);
                pinchCoords[1] = motionEvent.getX(1);
                pinchCoords[2] = motionEvent.getY(0);
                pinchCoords[3] = motionEvent.getY(1);

                lastAngle = angleOf(motionEvent);
                break;

            // Lifting any finger ends pan, zoom or orbit, so the remaining finger does nothing
            // until a new touch-down. In pen mode, lifting finishes the stroke and marks the file
            // modified.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PEN_WAIT) {
                    TeighaDWGJni.penUp(motionEvent.getX(), motionEvent.getY());
                    mode = MODE_NONE;
                    modified = true;
                    setStatus("");
                    dwgView.requestRender();
                } else if (mode == TEXT_WAIT || mode == MARK_DELETE || mode == MEASURE_WAIT) {
                    // Markup will be processed in gesture handler.
                } else {
                    mode = MODE_NONE;
                }
                pinchCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:

                // Translate.
                if (mode == MODE_PAN) {
                    // Example: from (100,100) to (110,95), the view is translated by (10,-5) and
                    // touchStart becomes (110,95).
                    float dx = motionEvent.getX() - touchStart.x;
                    float dy = motionEvent.getY() - touchStart.y;
                    TeighaDWGJni.viewTranslate(dx, dy);
                    touchStart.x += dx;
                    touchStart.y += dy;
                }
                // Orbit.
                else if (mode == MODE_ORBIT) {
                    // Pixels are converted to dp using density, divided by this factor and treated
                    // as degrees. With density 2, dx 40 px gives 20 dp, then 10 degrees, about
                    // 0.1745 rad.
                    final float RADS_PER_DIP = 2f;
                    float dx = motionEvent.getX() - touchStart.x;
                    float dy = motionEvent.getY() - touchStart.y;

                    float dens;
                    {
                        DisplayMetrics metric = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metric);
                        dens = metric.density;
                    }
                    float radX = (float) Math.toRadians(dx / dens / RADS_PER_DIP);
                    float radY = (float) Math.toRadians(dy / dens / RADS_PER_DIP);

                    TeighaDWGJni.viewOrbit(radX, radY);
                    touchStart.x += dx;
                    touchStart.y += dy;
                }
                // Zoom
                else if (mode == MODE_ZOOM) {
                    // Scales by the ratio of the new span to the old one, e.g. 100 to 120 px gives
                    // 1.2. Spans of 10 px or less are skipped and the old span is kept.
                    float pinchDist2 = spanDistance(motionEvent);
                    if (pinchDist2 > 10f) {
                        TeighaDWGJni.viewScale(pinchDist2 / pinchDist);
                        pinchDist = pinchDist2;
                    }
                }
                // Mark up: Pen.
                else if (mode == PEN_WAIT) {
                    // Show the curve.
                    TeighaDWGJni.penMove(motionEvent.getX(), motionEvent.getY());
                }

                // Rotate.
                if (pinchCoords != null && motionEvent.getPointerCount() == 3) {
                    // This runs in addition to the branch above, only with exactly three pointers,
                    // and measures the angle between pointers 0 and 1. Example: 30 to 45 degrees
                    // rotates by 15 degrees in radians. lastAngle updates even when rotation is
                    // not allowed, so the view does not jump when it later becomes allowed.
                    float currentAngle = angleOf(motionEvent);
                    float deltaAngle = currentAngle - lastAngle;
                    if (TeighaDWGJni.viewCanRotate())
                        TeighaDWGJni.viewRotate((float) Math.toRadians(deltaAngle));
                    lastAngle = currentAngle;
                }
                break;
        }

        // 调用手势处理
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
