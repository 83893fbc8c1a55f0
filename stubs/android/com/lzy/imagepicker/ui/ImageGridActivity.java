// Stand-in for lzy's ImageGridActivity (com.lzy.imagepicker), which no registry serves: a small gallery of the device's
// images (the media store, else the Pictures and DCIM folders); tap to pick up to ImagePicker's limit, 完成 hands them back
// as ImagePicker.RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS. No camera and no cropping.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    private final List<String> images = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findImages();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(images.isEmpty() ? "没有图片" : "选择图片");
        title.setPadding(24, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
                }
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                FrameLayout cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                ImageView image = new ImageView(ImageGridActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options small = new BitmapFactory.Options();
                small.inSampleSize = 4;
                image.setImageBitmap(BitmapFactory.decodeFile(images.get(position), small));
                cell.addView(image);
                TextView mark = new TextView(ImageGridActivity.this);
                mark.setText(indexOf(images.get(position)) >= 0 ? "✓" : "");
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(indexOf(images.get(position)) >= 0 ? 0x88000000 : 0);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(images.get(position));
                    }
                });
                return cell;
            }
        };
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private int limit() {
        ImagePicker picker = ImagePicker.getInstance();
        return picker.isMultiMode() ? Math.max(1, picker.getSelectLimit()) : 1;
    }

    private int indexOf(String path) {
        for (int i = 0; i < picked.size(); i++) {
            if (picked.get(i).path.equals(path)) return i;
        }
        return -1;
    }

    /** Picks or unpicks an image; a single-pick gallery swaps the pick, a full one takes no more. */
    private void toggle(String path) {
        int i = indexOf(path);
        if (i >= 0) {
            picked.remove(i);
        } else if (limit() == 1 || picked.size() < limit()) {
            if (limit() == 1) picked.clear();
            ImageItem item = new ImageItem();
            item.path = path;
            picked.add(item);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + picked.size() + "/" + limit() + ")");
    }

    private void findImages() {
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (c.getString(0) != null && new File(c.getString(0)).isFile()) images.add(c.getString(0));
            }
        } catch (RuntimeException e) {
            // no media store on this device
        }
        if (images.isEmpty()) {
            for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
                File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName().toLowerCase();
                    if (f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp"))) {
                        images.add(f.getAbsolutePath());
                    }
                }
            }
        }
    }
}
