/*
 * Offers an app update. The download button hides the action row, shows a progress bar and has
 * UpdateHelper download downloadUrl into apkFile. Progress callbacks update the bar and the
 * percentage text. On completion the file is handed to UpdateHelper.installApk, and both download
 * and install errors bring the action row back. initViews runs from onCreate and sets apkFile,
 * which startDownload needs, so the dialog must be created before a download starts.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.update.DownloadListener;
import app.update.InstallListener;
import app.update.UpdateHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.valnoto.calculator.lightspeed.R;

import java.io.File;

public class UpgradeDialog extends Dialog {
    public Activity activity;
    public String message;
    public String title;
    public TextView progressText;
    public ProgressBar progressBar;
    public TextView downloadButton;
    public TextView cancelButton;
    public LinearLayout actionLayout;
    public TextView messageText;
    public String downloadUrl;
    public ImageView closeButton = null;

    /**
     * Compared as a string: exactly "false" closes the dialog after a successful install, and any
     * other value, null included, keeps it open with the action row showing.
     */
    public String dismissOnSuccess;


    public UpgradeDialog(Activity activity, String title, String message, String downloadUrl, String dismissOnSuccess) {
        super(activity, R.style.CustomDialog);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.dismissOnSuccess = dismissOnSuccess;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        // Back cannot dismiss it; the close and cancel buttons or a successful install do.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    /**
     * Set in initViews. startDownload dereferences it, so startDownload must not run before
     * initViews.
     */
    public File apkFile = null;


    public void startDownload() {
        UpdateHelper.with(activity).setUrl(downloadUrl).setFilePath(apkFile.getAbsolutePath()).setListener(new DownloadListener()
        {
            @Override
            public void onComplete(String path)
            {
                // Forces 100% because the last progress callback may have been rounded down by
                // integer division.
                progressText.setText("升级中(100%)");
                progressBar.setProgress(100);
                UpdateHelper.installApk(activity, path, new InstallListener()
                {
                    @Override
                    public void onSuccess() {
                        if ("false".equals(dismissOnSuccess)) {
                            // 安装成功后关闭对话框
                            dismiss();
                        } else {
                            // 隐藏进度条，显示操作按钮
                            progressText.setText("");
                            progressBar.setVisibility(View.GONE);
                            actionLayout.setVisibility(View.VISIBLE);
                        }


                    }

                    // Only the message is printed. The progress text keeps its 100% label while
                    // the action row shows again.
                    @Override
                    public void onError(Exception e) {
                        // 安装失败

                        System.out.println("错误信息: " + e.getMessage());
                        // 隐藏进度条，显示操作按钮
                        progressBar.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onProgress(long total, long current)
            {
                // Multiplies before dividing so integer division keeps the percentage: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                progressText.setText("升级中(" + (int) ((current * 100) / total) + "%)");
                progressBar.setProgress((int) ((current * 100) / total));

            }

            @Override
            public void onStart()
            {

            }

            // A failed download restores the action row but leaves the progress text at the last
            // percentage reached.
            @Override
            public void onError(Exception e)
            {
                // 隐藏进度条，显示操作按钮
                progressBar.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFinish()
            {
            }
        }).start();
    }

    /**
     * Deletes depth first, children before their directory, because a directory must be empty to
     * be deleted. A path that is neither a file nor a directory, such as one that does not exist,
     * is left alone, and delete results are ignored.
     */
    public void deleteRecursive(final File fileOrDirectory)
    {
        if (fileOrDirectory.isFile())
        {
            fileOrDirectory.delete();
        }
        else if (fileOrDirectory.isDirectory())
        {
            // listFiles can return null on an I/O error, and the directory delete is still tried
            // in that case.
            File[] children = fileOrDirectory.listFiles();
            if (children != null && children.length != 0)
            {
                for (final File child : children)
                {
                    deleteRecursive(child);
                }
                fileOrDirectory.delete();
            }
            else
            {
                fileOrDirectory.delete();
            }
        }
    }

    public final void initViews() {

        downloadButton = findViewById(R.id.download_button);
        cancelButton = findViewById(R.id.cancel_button);
        closeButton = findViewById(R.id.close_button);
        messageText = findViewById(R.id.message_text);
        progressText = findViewById(R.id.progress_text);
        progressBar = findViewById(R.id.progress_bar);
        actionLayout = findViewById(R.id.action_layout);
        messageText.setText(message);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Takes the text after the last slash, so "a/b/app.apk" gives "app.apk". With no slash,
        // lastIndexOf returns -1 and the whole URL is used.
        String filename = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
        // Removes any leftover file or folder with that name under the xiya folder of external
        // storage.
        deleteRecursive(new File(Environment.getExternalStorageDirectory() + "/xiya/" + filename));

        // The apk goes to the app's own files, so it has a place whether or not the card is there.
        apkFile = new File(activity.getFilesDir().getAbsolutePath() + "/xiya/xiya.apk"); // 创建一个文件对象
        // This only warns. apkFile is in internal storage, so nothing here stops the download.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort("SDCard不存在或者写保护");
        }

        // 设置关闭按钮的点击事件
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置下载按钮的点击事件
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("开始下载");

                // 显示进度条
                progressBar.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
                // The views are switched before starting, so the first progress callback updates a
                // bar that is already visible.
                startDownload();
            }
        });
    }

    /**
     * Static accessors that return the given dialog's fields.
     */
    public static Activity getActivity(UpgradeDialog upgradeDialog)
    {
        return upgradeDialog.activity;
    }

    public static LinearLayout getActionLayout(UpgradeDialog upgradeDialog)
    {
        return upgradeDialog.actionLayout;
    }

    public static TextView getProgressText(UpgradeDialog upgradeDialog)
    {
        return upgradeDialog.progressText;
    }

    public static ProgressBar getProgressBar(UpgradeDialog upgradeDialog)
    {
        return upgradeDialog.progressBar;
    }
}
