/*
 * Runs the account page: a header showing login and VIP state, a two-column grid of menu entries,
 * and dialogs for login, sign-out and account deletion. Logged in means the cached user name is
 * non-empty. setupViews wires the clicks and the grid adapter. Resume, login success, sign-out,
 * and a successful deletion or payment all call updateUserState, which re-reads the cached user
 * and the MAP_VR permission and rebuilds the header and the menu. Account deletion passes two
 * dialogs before confirmLogout sends the request, and deleteUserEvent handles the outcome.
 */
package com.cynemex.svqqwx.UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mylhyl.circledialog.CircleDialog;
import com.app.base.dialog.LoginDialog;
import com.app.base.dialog.VipDialog;

import com.qualatro.wxswdt.R;
import com.cynemex.svqqwx.UI.activity.About2Activity;
import com.cynemex.svqqwx.UI.activity.FeedBackActivity;
import com.cynemex.svqqwx.UI.activity.HttpPrivacy2Activity;
import com.cynemex.svqqwx.UI.activity.ShareAppActivity;
import com.cynemex.svqqwx.UI.adapters.MineTabAdapter;
import com.cynemex.svqqwx.bean.MineItemBean;
import com.cynemex.svqqwx.databinding.FragmentMineBinding;
import com.cynemex.svqqwx.net.CacheUtils;
import com.cynemex.svqqwx.net.InterfaceManager.LoginInterface;
import com.cynemex.svqqwx.net.constants.FeatureEnum;
import com.cynemex.svqqwx.net.event.DeleteUserEvent;
import com.cynemex.svqqwx.net.event.PayEvent;
import com.cynemex.svqqwx.net.event.PayResultEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Factory that attaches an arguments bundle holding isSearchWorld set to false.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("isSearchWorld", false);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * Menu grid adapter, created in setupViews. updateUserState calls setData on it, so a call to
     * updateUserState before setupViews would hit null.
     */
    public MineTabAdapter adapter;

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    /**
     * Registers this fragment as the click listener for the login header, its icon, and the
     * sign-out and delete buttons. It then builds the adapter with a title-based click callback,
     * attaches it with a two-column grid, and finally fills the header and menu through
     * updateUserState.
     */
    public final void setupViews() {
        binding.linClickLogin.setOnClickListener(this);
        binding.clickLogOut.setOnClickListener(this);
        binding.clickOutLogin.setOnClickListener(this);
        binding.imgAlg3.setOnClickListener(this);
        adapter = new MineTabAdapter(bean -> {
            // Entries are dispatched by a substring of their title, checked in this order, and the
            // first match wins: 用户协议 holds 协议 but neither 会员 nor 隐私, so it reaches the
            // user-agreement branch. Titles come from buildMenuItems, so renaming an item there
            // must keep its key substring.
            if (bean.title.contains("会员")) {// 加入会员
                // Membership needs a login: a non-empty cached user name opens the VIP dialog,
                // otherwise a confirmation offers to open the login dialog through
                // showLoginDialog.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    new VipDialog(requireActivity()) {
                    }.show();
                } else {
                    new CircleDialog.Builder()
                            .setTitle("提示")
                            .setWidth(0.8f)
                            .configTitle(params -> {
                                params.isShowBottomDivider = true;
                            })
                            .setMaxHeight(0.6f)
                            .setText("你还未登录，是否立即登录？")
                            .setNegative("取消", null)
                            .setPositive("登录", this::showLoginDialog)
                            .show(MineFragment.this.getChildFragmentManager());
                }
            } else if (bean.title.contains("隐私")) {// 隐私政策
                HttpPrivacy2Activity.startIntent(requireActivity(), HttpPrivacy2Activity.PRIVACY_POLICY);
            } else if (bean.title.contains("协议")) {// 用户协议
                HttpPrivacy2Activity.startIntent(requireActivity(), HttpPrivacy2Activity.USER_AGREEMENT);
            } else if (bean.title.contains("分享")) {// 分享应用
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
            } else if (bean.title.contains("关于")) {// 关于我们
                startActivity(new Intent(requireActivity(), About2Activity.class));
            } else if (bean.title.contains("意见")) {// 意见反馈
                startActivity(new Intent(requireActivity(), FeedBackActivity.class));
            }
        });
        binding.rlvMineTab.setAdapter(adapter);
        binding.rlvMineTab.setLayoutManager(new GridLayoutManager(getContext(), 2));
        updateUserState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteUserEvent(DeleteUserEvent event) {//注销返回结果
        // Hidden before the null check, so the loading indicator shown by confirmLogout is cleared
        // even when the event is null.
        hideProgressDialog();
        if (event != null) {
            if (!event.isSuccess()) {
                Toast.makeText(context, "" + event.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
                // Only a successful deletion refreshes the header and the menu.
                updateUserState();
            }
        }
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon falls through to the header case, so both open the same login flow.
            case R.id.img_alg3:
            case R.id.lin_click_login: {//未登录时的点击
                String userName = CacheUtils.getUserPassword().getUserName();
                boolean isLogin = !TextUtils.isEmpty(userName);
                // When already logged in, the click does nothing.
                if (!isLogin) {
                    LoginDialog loginDialog = new LoginDialog(requireActivity());
                    loginDialog.setOnLoginListener(new LoginDialog.OnLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            // Refreshes the header and the menu once the dialog reports a
                            // successful login.
                            MineFragment.refreshFragment(MineFragment.this);
                        }
                    });
                    loginDialog.show();
                }
                break;
            }
            case R.id.clickOutLogin: {//点击退出登录
                // Asks for confirmation first; only the positive button reaches confirmExitLogin.
                new CircleDialog.Builder()
                        .setTitle("提示")
                        .setWidth(0.8f)
                        .configTitle(params -> {
                            params.isShowBottomDivider = true;
                        })
                        .setMaxHeight(0.6f)
                        .setText("是否退出登录状态")
                        .setNegative("暂不", null)
                        .setPositive("退出", this::confirmExitLogin)
                        .show(MineFragment.this.getChildFragmentManager());
                break;
            }
            case R.id.clickLogOut: {//点击注销登录
                // Collects the password in a plain-text input whose keyboard is not raised
                // automatically, and hands it to showLogoutDialog, which asks a second time before
                // anything is sent.
                new CircleDialog.Builder()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(true)
                        .setTitle("注销账号")
                        .setInputHint("请输入登录密码后注销")
                        .setInputText("")
                        .setInputHeight(80)
                        .setInputShowKeyboard(false)
                        .configInput(params -> {
                            params.inputType = InputType.TYPE_CLASS_TEXT;
                        })
                        .setNegative("暂不", null)
                        .setPositiveInput("注销", this::showLogoutDialog)
                        .show(MineFragment.this.getChildFragmentManager());
                break;
            }
        }
    }

    /**
     * 登录成功后刷新
     */
    public static void refreshFragment(MineFragment fragment) {
        // Static entry used by the login listeners; it delegates to updateUserState.
        fragment.updateUserState();
    }

    @Override
    public void onResume() {
        // Re-reads login and VIP state each time the page resumes, so changes made while it was
        // hidden show up.
        super.onResume();
        updateUserState();
    }

    /**
     * 更新页面数据
     */
    public final void updateUserState() {
        // VIP status is the MAP_VR feature permission from CacheUtils, read once per refresh.
        boolean canUse = CacheUtils.canUse(FeatureEnum.MAP_VR);
        boolean isNotLogin = TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName());
        // INVISIBLE keeps the account row's space in the layout, while GONE removes the user name
        // line entirely.
        binding.llAccount.setVisibility(isNotLogin ? View.INVISIBLE : View.VISIBLE);
        binding.userInfo.setVisibility(isNotLogin ? View.GONE : View.VISIBLE);//用户名
        if (!isNotLogin) {//登录之后的效果
            binding.img.setVisibility(View.GONE);//箭头
            binding.userInfo.setText("用户名:" + CacheUtils.getUserPassword().getUserName());//登录名称
            binding.linClickLogin.setBackground(null);//背景
            // Example: logged in without MAP_VR shows 普通用户 in #444444; with it, VIP用户 in #ff9900.
            binding.clickTxt.setText(canUse ? "VIP用户" : "普通用户");//会员状态
            binding.clickTxt.setTextColor(Color.parseColor(canUse ? "#ff9900" : "#444444"));
        } else {//未登录
            binding.img.setVisibility(View.VISIBLE);
            binding.linClickLogin.setBackground(requireActivity().getDrawable(R.drawable.bg_b2d1ef));
            binding.clickTxt.setText("去登录/注册");
            binding.clickTxt.setTextColor(Color.parseColor("#000000"));
        }
        // Only a logged-in user with MAP_VR gets the VIP menu, so a logged-out device sees the
        // six-item list with the join entry even if the permission is set.
        adapter.setData(buildMenuItems(!isNotLogin && canUse));//会员不再显示加入会员
    }

    /**
     * Bound to the positive button of the login prompt; returns true after showing the login
     * dialog.
     */
    private boolean showLoginDialog(View v) {//点击登录按钮
        LoginDialog dialog = new LoginDialog(requireActivity());
        dialog.setOnLoginListener(new LoginDialog.OnLoginListener() {
            @Override
            public void onLoginSuccess() {
                MineFragment.refreshFragment(MineFragment.this);
            }
        });
        dialog.show();
        return true;
    }


    private boolean showLogoutDialog(String password, EditText editText) {//点击注销登录
        // An empty password stops here with an error on the input field and returns false; only a
        // non-empty one reaches the second confirmation.
        if (TextUtils.isEmpty(password)) {
            editText.setError("请输入内容");
            return false;
        }
        new CircleDialog.Builder()
                .setTitle("提示")
                .setWidth(0.8f)
                .configTitle(p -> {
                    p.isShowBottomDivider = true;
                })
                .setMaxHeight(0.7f)
                .setText("\n是否确定注销该账号？\n注销后将会清除该账号所有数据！")
                .setNegative("否", null)
                .setPositive("是", v -> confirmLogout(password, v))
                .show(getChildFragmentManager());
        return true;
    }

    private boolean confirmLogout(String password, View v) {
        // Shows the loading indicator before the request; deleteUserEvent hides the progress
        // dialog when the deletion result arrives.
        showLoading();
        LoginInterface.logoutAccount(password);
        return true;
    }

    private boolean confirmExitLogin(View v) {//点击退出登录
        // Clears the cached login, then refreshes so the header and the menu switch to the
        // logged-out layout at once.
        CacheUtils.exitLogin();//清空登录数据
        updateUserState();
        return true;
    }

    /**
     * Non-VIP gets six entries, with the join entry first and the only one whose isImg is true.
     * VIP gets five: it drops the join entry and puts the agreement before the share entry. Both
     * end with about and feedback, and the titles must keep the substrings the click callback in
     * setupViews matches.
     */
    public final List<MineItemBean> buildMenuItems(boolean isVip) {
        List<MineItemBean> items = new ArrayList<>();
        if (!isVip) {
            items.add(new MineItemBean("加入会员", true));
            items.add(new MineItemBean("隐私政策", false));
            items.add(new MineItemBean("分享应用", false));
            items.add(new MineItemBean("用户协议", false));
        } else {
            items.add(new MineItemBean("隐私政策", false));
            items.add(new MineItemBean("用户协议", false));
            items.add(new MineItemBean("分享应用", false));
        }
        items.add(new MineItemBean("关于我们", false));
        items.add(new MineItemBean("意见反馈", false));
        return items;
    }


    //支付成功刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent success) {
        // A null event throws inside the try and is caught and printed; only a succeeded event
        // refreshes.
        try {
            if (success.isSucceed()) {
                updateUserState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付成功刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent success) {
        try {
            // Unlike payEvent, this checks for null explicitly; any other exception from the event
            // is caught and printed.
            if (success != null) {
                if (success.isSuccess()) {
                    updateUserState();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
