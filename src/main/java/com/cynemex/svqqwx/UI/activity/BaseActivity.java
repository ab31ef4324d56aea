/*
 * Base class for the data-bound screens. onCreate inflates the layout id from initContentView into
 * viewBinding, then sets up each optional feature in order: ads when isUserADControl is true, back
 * buttons found by id, EventBus when isUserEvent is true, then initParam and initView, then
 * status-bar styling when getImmersionBar is true. onDestroy releases each of those features
 * again. It also holds one reused loading dialog, a lazily created CompositeDisposable, and the
 * VIP unlock flow: showVipDialog leads to onUnlockClick, which opens LoginDialog directly or goes
 * through a prompt, showLoginDialog and an ActionSheet first.
 */
package com.cynemex.svqqwx.UI.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ads.control.AdControl;
import com.app.common.dialog.ActionSheet;
import com.app.base.dialog.LoginDialog;
import com.app.common.dialog.MessageDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.mylhyl.circledialog.CircleDialog;
import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.net.CacheUtils;

import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until onCreate calls setContentView, so subclasses can use it from initParam and
     * initView onward.
     */
    public V viewBinding;
    /**
     * One dialog is reused by every showProgress call; destroyProgress sets it back to null so the
     * next call builds a new one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Only non-null when isUserADControl returns true; subclasses that call adControl.loadAd in
     * onResume must override that hook to return true.
     */
    public AdControl adControl;
    /**
     * Built lazily by getCompositeDisposable and disposed in onDestroy only if it was ever
     * created.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * toolbar 返回事件
     */
    private void onToolbarBackClick(View v) {
        // The toolbar arrow finishes the activity directly, while ivBack goes through
        // onBackPressed, so an onBackPressed override affects only ivBack.
        finish();
    }

    /**
     * 返回方法
     */
    private void onIvBackClick(View v) {
        onBackPressed();
    }

    /**
     * 弹出登录dialog
     */
    private boolean showLoginDialog(View view) {
        // Positive-button handler of the login prompt in onUnlockClick; choosing the sheet item
        // opens LoginDialog.
        ActionSheet dialog = new ActionSheet(BaseActivity.this);
        dialog.setCallback(new ActionSheet.Callback() {
            @Override
            public void onItemClick() {
                new LoginDialog(BaseActivity.this) {
                }.show();
            }
        });
        dialog.show();
        return true;
    }

    /**
     * 点击解锁方法
     */
    private boolean onUnlockClick(View view) {
        // A non-empty cached user name opens LoginDialog at once; an empty one first shows a
        // confirm prompt whose positive button goes to showLoginDialog.
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            new LoginDialog(BaseActivity.this) {
            }.show();
        } else {
            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setTitle("提示");
            builder.setWidth(0.8f);
            builder.configTitle(params -> params.isShowBottomDivider = true);
            builder.setMaxHeight(0.6f);
            builder.setText("你还未登录，是否立即登录？");
            builder.setNegative("取消", null);
            builder.setPositive("登录", this::showLoginDialog);
            builder.show(getSupportFragmentManager());
        }
        return true;
    }

    /**
     * 摧毁dialog对象
     */
    public void destroyProgress() {
        // Dismisses a showing dialog before dropping the reference, so nothing is left on screen
        // without an owner.
        hideProgress();
        loadingDialog = null;
    }

    public CompositeDisposable getCompositeDisposable() {
        // onDestroy disposes this container but does not null it, so a later call gets the
        // disposed instance; RxJava disposes anything added to such a container immediately.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * 打开应用详情设置界面
     */
    public void goIntentSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:<this app's package>" URI so the settings screen opens on this app's
        // details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            // Request code 111 lets onActivityResult tell this return apart; a failed launch, for
            // example when no activity handles the intent, is only printed.
            startActivityForResult(intent, 111);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏dialog
     */
    public void hideProgress() {
        // The isShowing check skips dismiss when the dialog exists but is not on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化方法
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Must run before setBackClick and initView, because both look up views in the inflated
        // layout.
        this.viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (savedInstanceState != null) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }
        if(isUserADControl()){
            // Created before initView, so subclasses can rely on it in initView and onResume.
            adControl = new AdControl();
        }
        setBackClick();
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception; a subclass that returns true needs at least one @Subscribe method.
        if (isUserEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initParam();
        initView();
        // Runs after initView, so this styling is applied after any bar styling a subclass sets in
        // initView.
        if (getImmersionBar()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .transparentStatusBar()
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if(adControl != null){
            adControl.release();
        }
        // Uses the same hook as registration, so only screens that registered are unregistered.
        if (isUserEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置返回点击事件
     */
    public void setBackClick() {
        // Layouts without a toolbar or ivBack view simply skip that wiring.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(this::onToolbarBackClick);
        }
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(this::onIvBackClick);
        }
    }

    /**
     * 设置右侧图片
     */
    public void setRightImage(int iconId) {
        ImageView rightImage;
        // Has effect only if the layout has ivRightImage; taps go to onRightImageClick, which does
        // nothing unless a subclass overrides it.
        if ((rightImage = findViewById(R.id.ivRightImage)) != null) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(iconId);
            rightImage.setOnClickListener(this::onRightImageClick);
        }
    }

    /**
     * 右侧图片的点击事件
     */
    public void onRightImageClick(View v) {
    }

    /**
     * 设置title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Does not call super, so only the tvTitle view changes; a layout without it ignores the
        // call.
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * msg的dialog
     */
    public void showAlertDialog(String title, String message, MessageDialog.Callback callback) {
        // Empty button labels make the longer overload skip the setters, so MessageDialog keeps
        // its own default buttons.
        showAlertDialog(title, message, "", "", callback);
    }

    public void showAlertDialog(String title, String message, String leftButton, String rightButton, MessageDialog.Callback callback) {
        MessageDialog dialog = new MessageDialog(this);
        if (!TextUtils.isEmpty(leftButton)) {
            dialog.setLeftButton(leftButton);
        }
        if (!TextUtils.isEmpty(rightButton)) {
            dialog.setRightButton(rightButton);
        }
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCallback(callback);
        dialog.show();
    }

    /**
     * 展示dialog
     */
    public void showProgress() {
        // Untitled, non-cancelable dialog showing the "loading" text.
        showProgress("", "加载中...", false);
    }

    public void showScaleVipDialog() {
        // Any type other than 0 selects the "keep zooming needs VIP" message in showVipDialog.
        showVipDialog(1);
    }

    public void showVipDialog(int type) {
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setTitle("VIP会员专享");
        builder.setWidth(0.8f);
        builder.configTitle(params -> params.isShowBottomDivider = true);
        builder.setMaxHeight(0.7f);
        // Type 0 gives the "cannot operate" text; every other value gives the zoom text.
        builder.setText(type == 0 ? "当前无法操作，请先解锁VIP会员" : "想要继续放大，请解锁VIP会员");
        builder.setNegative("取消", null);
        // The unlock button leads to onUnlockClick and the login flow.
        builder.setPositive("解锁", this::onUnlockClick);
        builder.show(getSupportFragmentManager());
    }

    /**
     * 展示dialog
     */
    public synchronized void showProgress(String title, String msg, boolean cancelable) {
        // Calling again while the dialog is showing only updates its title, message and cancelable
        // flag; show is skipped for a finishing activity so no dialog is attached to a closing
        // window.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 初始化view
     */
    public void initView() {

    }

    /**
     * 初始化参数
     */
    public void initParam() {

    }

    /**
     * 初始化contentView
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Defaults to true, so every screen gets the base bar styling unless it overrides this.
     */
    public boolean getImmersionBar() {
        return true;
    }

    public boolean isUserEvent(){
        return false;
    }

    /**
     * Defaults to false, leaving adControl null.
     */
    public boolean isUserADControl() { return false; }
}
