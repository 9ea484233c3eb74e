/*
 * Downloads a new APK from a given URL with a progress dialog, then installs it.
 * showDownloadDialog shows a full-screen non-cancelable dialog and starts a background thread that
 * streams the file into the external download folder. The thread reports progress and completion
 * through a Handler, which updates the bar and, on finish, asks for install permission on Android
 * 8 or later if needed. installApk runs the installer only when the downloaded package has this
 * app's name and signatures. The progress field and the cancel flag are shared between the thread
 * and the UI.
 */
package com.obrevia.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.household.md.R;
import com.obrevia.view.NoticeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateUtils {
	
	/* 下载中 */
	private static final int DOWNLOAD = 0;

	/* 下载结束 */
	private static final int DOWNLOAD_FINISH = 1;

	/* 8.0安装应用的权限 */
	public static final int GET_UNKNOWN_APP_SOURCES = 123;

	/* 下载保存路径 */
	private String mSavePath;

	/* 下载包名字 */
	private String mDownloadName = "yaokongqi.apk";

	/* 记录进度条数量 */
	private int progress;

	/* 是否取消更新 */
	private boolean cancelUpdate = false;

	private String mUrl;

	private FragmentActivity mContext;

	/* 更新进度条 */
	private ProgressBar mProgress;
	private Dialog dialog;

	public UpdateUtils(FragmentActivity context,String url) {
		mContext=context;
		this.mUrl=url;
	}

	/**
	 * Before Android 8 there is no per-app install permission, so true is returned.
	 */
	public boolean isHavePermission(){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			return mContext.getPackageManager().canRequestPackageInstalls();
		}else{
			return true;
		}
	}

	// 获取当前客户端版本信息
	public int getAppVersionCode() {
		// Stays 3 if the package lookup throws.
		int versionCode = 3;
		try {
			versionCode = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	private void downloadApk() {
		new downloadApkThread().start();
	}

	public void showDownloadDialog() { // 构造软件下载对话框
			View view = LayoutInflater.from(mContext).inflate(R.layout.layout_progress, null);
			dialog = new Dialog(mContext, R.style.popupWindowStyle);
			dialog.setContentView(view, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			Window window = dialog.getWindow();
			WindowManager.LayoutParams wl = window.getAttributes();
			wl.x = 0;
			// y is set to the screen height before the window attributes are applied.
			wl.y = ScreenTools.getScreenHeight(mContext);
			wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
			wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
			dialog.onWindowAttributesChanged(wl);
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			// 更新进度条
			mProgress = view.findViewById(R.id.update_progress);
			TextView mCancle = view.findViewById(R.id.update_cancle);
			mCancle.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					// 设置取消状态
					cancelUpdate = true;
				}
			});
			// The download starts only after mProgress is set and the dialog exists, because the
			// first progress message and the thread's final dismiss both use them.
			downloadApk();
	}
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				// 设置进度条
				mProgress.setProgress(progress);
				break;
			case DOWNLOAD_FINISH:
				// 安装文件
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
					if (mContext.getPackageManager().canRequestPackageInstalls()){
						installApk();
					}else{
						// Explains that the app needs leave to install unknown apps; agreeing
						// opens that setting for this package.
						NoticeDialog noticeDialog=new NoticeDialog(mContext, "权限提示！", "请允许该app安装未知来源应用，否则app将无法正常更新", "同意", new NoticeDialog.NoticeOnClick() {
							@Override
							public void onclick() {
								Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
								Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
								mContext.startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
							}
						});
						noticeDialog.show();
					}
				}else{
					installApk();
				}
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 下载apk的线程
	 */
	private class downloadApkThread extends Thread {
		public void run() {
			// If external storage is not mounted, nothing is downloaded, no finish message is
			// sent, and only the dialog is dismissed.
			try {
				// 判断SD卡是否存在
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// 获取SD卡路径
					String sdpath = Environment.getExternalStorageDirectory()
							+ "/";
					mSavePath = sdpath + "download";
					URL url = new URL(mUrl);
					// 创建连接
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					// 获取文件大小
					int length = conn.getContentLength();
					// 创建输入流
					InputStream is = conn.getInputStream();

					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) {
						file.mkdir();
					}
					File apkFile = new File(mSavePath, mDownloadName);
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						// read returns up to 1024 bytes, or -1 at end of stream. With length 2048,
						// the first chunk gives count 1024 and progress (1024/2048)*100 = 50.
						int numread = is.read(buf);
						count += numread;
						// 计算进度条位置
						progress = (int) (( (float)count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// A final progress message is sent before this check, so the bar is
						// updated once more before the finish message.
						if (numread <= 0) {
							// 下载完成
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						// 写入文件
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);// 点击取消就停止下载.
					fos.close();
					is.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 取消下载对话框显示
			dialog.dismiss();
		}
	}

	/**
	 * 安装APK文件
	 */
	public void installApk() {
		try{
			Intent i = new Intent(Intent.ACTION_VIEW);
			String filePath = Environment.getExternalStorageDirectory()
					+ "/download";
			// A file that fails the name and signature check is not passed to the installer, and
			// nothing tells the user.
			if (!isSignedLikeInstalledApp(filePath + "/" + mDownloadName)) {
				return;
			}
			// From Android 7 a file:// address may not leave the app; the installer gets a
			// content:// address from the app's FileProvider and the right to read it.
			Uri apk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
					? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(filePath, mDownloadName))
					: Uri.parse("file://" + filePath + "/" + mDownloadName);
			// This MIME type makes the system route the intent to the package installer.
			i.setDataAndType(apk, "application/vnd.android.package-archive");
			// Gives the installer read access to the content address; a file address does not use
			// the grant.
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			System.out.println("返回的url=="+"file://" + filePath + "/" + mDownloadName);
			// Needed when the intent is started from a context outside an activity task.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(i);
		}catch (Exception e){
			e.printStackTrace();
		}

    }

	/**
	 * 校验安装包的包名与签名是否与当前应用一致
	 */
	private boolean isSignedLikeInstalledApp(String apkPath) {
		try {
			PackageManager pm = mContext.getPackageManager();
			// Reads the manifest and signatures out of the APK file; null means it could not be
			// parsed.
			PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| !mContext.getPackageName().equals(archive.packageName)) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null) {
				return false;
			}
			// Compared as sets, so order and repeats don't matter, but both must hold exactly the
			// same signatures.
			return new HashSet<Signature>(Arrays.asList(archive.signatures))
					.equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
