/*
 * Sets up the Android application object at startup. It configures Umeng analytics, stores itself
 * in a static field, and opens the greenDAO database "remote.db", keeping one DaoSession. The
 * RemoteDB insert, update and delete helpers all work through that session, so they need onCreate
 * to have finished. The update helpers load the row by id again, change only their own columns and
 * show a toast when no row is found. Two static helpers send launcher broadcasts that add or
 * remove a home-screen shortcut.
 */
package com.obrevia.redremote.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;
import android.widget.Toast;

import com.obrevia.redremote.R;
import com.obrevia.redremote.aircond.SelectAircondActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.gen.DaoMaster;
import com.obrevia.redremote.gen.DaoSession;
import com.obrevia.redremote.gen.RemoteDBDao;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
    private SQLiteDatabase db;
    /**
     * Static handle to the running application; it is null until onCreate reaches init().
     */
    public static MyApplication instance;
    private DaoSession mDaoSession;
    private static Context mContext;
    private DaoMaster.DevOpenHelper dbHelper;
    private DaoMaster mDaoMaster;

    @Override
    public void onCreate() {
        super.onCreate();

        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to an activity.
        mContext = getApplicationContext();
        //设置SDK场景类型，业务场景不可重复设置。
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);


        UMConfigure.setEncryptEnabled(true);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");

        // The instance is set before the database opens, so getInstance is non-null while
        // initDatabase runs, but getSession stays null until it finishes.
        init();

        initDatabase();

    }

    /**
     * 初始化数据库信息
     */
    private void initDatabase() {
        // 我们使用SQLiteOpenHelper，DaoMaster可以帮助我们创建数据库
        // 设置数据库名字
        dbHelper = new DaoMaster.DevOpenHelper(this, "remote.db", null);
        //数据库版本及结构改变时，可继承“DevOpenHelper”，实现“onUpgrade”方法。
        db = dbHelper.getWritableDatabase();

        // 初始化greenDao
        mDaoMaster = new DaoMaster(db);
        // Every helper below reaches the DAOs through this session, so calling one of them before
        // this line runs throws NullPointerException from getSession().
        mDaoSession = mDaoMaster.newSession();
        System.out.println("数据创建成功");
    }

    /**
     * Returns null until initDatabase has run.
     */
    public DaoSession getSession() {
        return mDaoSession;
    }

    /**
     * This is the writable database that DevOpenHelper opened; the DaoMaster wraps the same
     * connection.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * The id is passed as null, so the DAO fills in the key on insert. The other arguments go into
     * RemoteDB in the same order they are given here.
     */
    public void insert(String name, String type, String brand, int isshortcut, int isstick, int isshake, String facilitytype, String brandid) {
        RemoteDB remote = new RemoteDB(null, name, type, brand, isshortcut, isstick, isshake, facilitytype, brandid);
        getSession().insert(remote);
        System.out.println("插入了一条数据");
    }

    /**
     * Removes the row whose primary key equals id.
     */
    public void delete(Long id) {
        getSession().getRemoteDBDao().deleteByKey(id);
    }

    /**
     * 更新桌面快捷方式标记
     */
    public void updateshoutcut(RemoteDB data, int shortcut) {
        // Only data.getId() is read from the passed record. unique() gives null when no row has
        // that id, which leads to the toast branch.
        RemoteDB redb = getSession().getRemoteDBDao().queryBuilder().where(RemoteDBDao.Properties.Id.eq(data.getId())).build().unique();//获取需要更新的遥控器记录
        if (redb != null) {
            redb.setShortcut(shortcut);//设置快捷方式标记
            getSession().update(redb);//更新
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更新置顶
     */
    public void updatestick(RemoteDB data, int stick) {
        // Only the stick column changes; every other field keeps the value of the freshly loaded
        // row, not of data.
        RemoteDB redb = getSession().getRemoteDBDao().queryBuilder().where(RemoteDBDao.Properties.Id.eq(data.getId())).build().unique();//获取需要更新的遥控器记录
        if (redb != null) {
            redb.setStick(stick);//设置置顶标记
            getSession().update(redb);//更新
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 修改名称及置顶
     */
    public void updatename(RemoteDB data, String name, int stick, String factype) {
        // Name, stick and factype are written back together in one update on the reloaded row.
        RemoteDB redb = getSession().getRemoteDBDao().queryBuilder().where(RemoteDBDao.Properties.Id.eq(data.getId())).build().unique();//获取需要更新的遥控器记录
        if (redb != null) {
            redb.setName(name);//设置名称
            redb.setStick(stick);
            redb.setFactype(factype);
            getSession().update(redb);//更新
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Works like updatename, but the shortcut flag is written instead of the stick flag.
     */
    public void updatenameandshout(RemoteDB data, String name, int shortcut, String factype) {
        RemoteDB redb = getSession().getRemoteDBDao().queryBuilder().where(RemoteDBDao.Properties.Id.eq(data.getId())).build().unique();//获取需要更新的遥控器记录
        if (redb != null) {
            redb.setName(name);//设置名称
            redb.setShortcut(shortcut);
            redb.setFactype(factype);
            getSession().update(redb);//更新
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the whole record from the arguments and updates it by id, so every column is
     * overwritten without reading the row first. Unlike the helpers above, it shows no toast.
     */
    public void update(Long id, String name, String type, String brand, int isshortcut, int isstick, int isshake, String facilitytype, String brandid) {
        RemoteDB remote = new RemoteDB(id, name, type, brand, isshortcut, isstick, isshake, facilitytype, brandid);
        getSession().update(remote);
        System.out.println("更新了一条数据");

    }


    /**
     * Returns null until onCreate has called init().
     */
    public static MyApplication getInstance() {//单例
        return instance;
    }

    private void init() {
        instance = this; //在onCreate中为instance赋值
    }


    /**
     * 在桌面创建快捷方式，点击后进入空调选择页
     *
     * @param name
     * @param intent
     * @param context
     */
    public static void installShortCut(String name, Intent intent,
                                       Context context) {
        // Launchers that handle this action add a home-screen icon. The broadcast gets no reply,
        // so the caller cannot tell whether an icon was created.
        Intent shortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        Parcelable icon = Intent.ShortcutIconResource.fromContext(context,
                R.drawable.aircod);// 获取快捷键的图标
        // Tapping the icon always opens SelectAircondActivity with is_fast set to true.
        Intent myIntent = new Intent(context, SelectAircondActivity.class);// 点击快捷图片，运行的程序主入口
        myIntent.putExtra("is_fast", true);// 点击快捷方式,取出判断使用
        myIntent.putExtra("duplicate", true);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);// 快捷方式的标题
        shortcutIntent.putExtra(
                Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);// 快捷方式的图标
        shortcutIntent
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent);// 快捷方式的动作

        // Sends the shortcut request as a broadcast that the launcher handles.
        context.sendBroadcast(shortcutIntent);// 发送广播

    }


    /**
     * The name and intent passed here are given to the launcher to identify the shortcut to
     * remove.
     */
    public static void deleteShortcut(Context context, String name,
                                      Intent intent, boolean duplicate) {
        Intent shortcut = new Intent(
                "com.android.launcher.action.UNINSTALL_SHORTCUT");
        // 快捷方式名称
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        // The caller's duplicate flag is passed through unchanged.
        shortcut.putExtra("duplicate", duplicate);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        context.sendBroadcast(shortcut);

    }

}
