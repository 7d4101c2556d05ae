package com.valnoto.calculator.lightspeed.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnoto.calculator.lightspeed.R;

import app.update.DownloadListener;
import app.update.InstallListener;
import app.update.UpdateHelper;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Update dialog that shows a description, downloads the APK from apkUrl into the app's own files
 * directory, and starts the install.
 */
public class FxVersionDialog extends Dialog {

    /**
     * 上下文对象 *
     */
    public Activity context;

    public String mPath;
    /**
     * 展示版本描述信息
     */
    public TextView mTvDescription;
    public LinearLayout mLinearLayout;
    /**
     * 展示更新的下载进度
     */
    public ProgressBar numberProgressPar;
    public TextView mBtUpdate;
    public TextView mBtNoUpdate;
    /**
     * 版本号
     */
    public String version;
    /**
     * 描述信息
     */
    public String description;
    /**
     * 下载地址
     */
    public String apkUrl;
    /**
     * 展示下载进度文字
     */
    public TextView mTvProgress;
    public Window mDialogWindow;

    public ImageView mIvNoUpdate = null;

    public Linstener mLinstener;
    public String statu;
    //文件保存
    public File saveDir = null;


    /**
     * apkUrl must be non-null, because initView() slices it. statu "false" makes the dialog close
     * after a successful install.
     */
    public FxVersionDialog(Activity context, String version, String description, String updateUrl, String statu) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.version = version;
        this.description = description;
        this.statu = statu;
        this.apkUrl = updateUrl;
    }

    /**
     * 初始化 控件
     */
    private void initView() {

        mBtUpdate = findViewById(R.id.bt_update);
        mBtNoUpdate = findViewById(R.id.bt_no_update);
        mIvNoUpdate = findViewById(R.id.iv_no_update);
        mTvDescription = findViewById(R.id.bbjs_versions);
        mTvProgress = findViewById(R.id.tv_update_progress);
        numberProgressPar = findViewById(R.id.pb_update);
        mLinearLayout = findViewById(R.id.ll_update_action);

        mTvDescription.setText(description);

        mBtNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //清缓存删除已缓存的apk
        int i = apkUrl.lastIndexOf("/");
        // With no "/" in the URL, lastIndexOf gives -1 and the whole URL becomes the name. For
        // example, "a/b/app.apk" gives "app.apk".
        String fileName = apkUrl.substring(i + 1, apkUrl.length());
        // Removes an old copy left in external storage under xiya/. A missing path does nothing.
        RecursionDeleteFile(new File(Environment.getExternalStorageDirectory() + "/xiya/" + fileName));

        //设置保存路径：应用自己的文件目录，与存储卡无关
        String dirPath = context.getFilesDir().getAbsolutePath() + "/xiya/";
        // 下载的路径
        String Path = dirPath + "xiya.apk";
        // The download target is always files/xiya/xiya.apk, whatever the URL is named.
        saveDir = new File(Path);
        // This only warns. The download still goes to internal storage either way.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("SDCard不存在或者写保护");
        }

        mIvNoUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //开始下载
        mBtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("开始下载");
                numberProgressPar.setVisibility(View.VISIBLE);
                // Hides the buttons while downloading. Every error or finished install shows them
                // again so the user can retry.
                mLinearLayout.setVisibility(View.GONE);
                downLoadApk();
            }
        });
    }

    /**
     * 递归删除文件或文件夹
     */
    public void RecursionDeleteFile(File file) {
        // Goes depth-first, removing children before their parent, because a non-empty directory
        // cannot be deleted.
        if (file.isFile()) {
            file.delete();
            return;
        }

        if (file.isDirectory()) {
            File[] childFile = file.listFiles();
            // listFiles() returns null on an I/O error, and the directory is then deleted
            // directly.
            if (childFile == null || childFile.length == 0) {
                file.delete();
                return;
            }
            for (File f : childFile) {
                RecursionDeleteFile(f);
            }
            file.delete();
        }
    }


    /**
     * 下载逻辑
     */
    public void downLoadApk() {
        UpdateHelper.with(context).setUrl(apkUrl)    //下载文件地址
                .setFilePath(saveDir.getAbsolutePath())             //文件存储路径
                .setListener(new DownloadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(long total, long current) {  //下载进度
                        // Multiplying as long before dividing keeps the precision. For example,
                        // current 512 and total 2048 give 25.
                        int pro = (int) (current * 100 / total);
                        mTvProgress.setText("升级中(" + pro + "%)");
                        numberProgressPar.setProgress(pro);
                    }

                    @Override
                    public void onComplete(String path) { //下载完成
                        mTvProgress.setText("升级中(100%)");
                        numberProgressPar.setProgress(100);
                        UpdateHelper.installApk(context, path, new InstallListener() {
                                    @Override
                                    public void onSuccess() {
                                        // With statu "false" the dialog closes. Otherwise it stays
                                        // open with the buttons restored.
                                        if("false".equals(statu)){
                                            dismiss();
                                        }else {
                                            mTvProgress.setText("");
                                            numberProgressPar.setVisibility(View.GONE);
                                            mLinearLayout.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        System.out.println("错误信息: " + e.getMessage());
                                        numberProgressPar.setVisibility(View.GONE);
                                        mLinearLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onError(Exception e) {
                        numberProgressPar.setVisibility(View.GONE);
                        mLinearLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                    }
                }).start();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        // Back and outside taps cannot close it. Only the buttons dismiss it.
        setCancelable(false);
        // 设置透明的window背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run after setContentView, or findViewById returns null.
        initView();
    }

    /**
     * Only stores the listener.
     */
    public void setDismissListener(Linstener linstener) {

        mLinstener = linstener;
    }

    public interface Linstener {
        void onClick(View view);
    }
}
