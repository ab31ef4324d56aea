package com.app.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.cynemex.svqqwx.net.InterfaceManager;
import com.qualatro.wxswdt.R;

/**
 * User name and password dialog. 登录 logs in and 注册 registers through the server; the net layer
 * caches the account on success, then the dialog closes and the listener runs. An empty field or a
 * refusal is only shown.
 */
public class LoginDialog extends AppCompatDialog {

    public interface OnLoginListener {
        void onLoginSuccess();
    }

    private final EditText etUserName;
    private final EditText etPassword;
    private OnLoginListener onLoginListener;

    public LoginDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
        etUserName = findViewById(R.id.dlg_user_name);
        etPassword = findViewById(R.id.dlg_password);
        findViewById(R.id.dlg_login).setOnClickListener(v -> submit(false));
        findViewById(R.id.dlg_register).setOnClickListener(v -> submit(true));
        if (getWindow() != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    private void submit(boolean register) {
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            Toast.makeText(getContext(), "请输入用户名和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        InterfaceManager.Callback callback = (success, msg) -> onResult(register, success, msg);
        if (register) {
            InterfaceManager.LoginInterface.register(userName, password, callback);
        } else {
            InterfaceManager.LoginInterface.login(userName, password, callback);
        }
    }

    // Delivered on the main thread.
    private void onResult(boolean register, boolean success, String msg) {
        if (!success) {
            String text = !TextUtils.isEmpty(msg) ? msg : (register ? "注册失败" : "登录失败");
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getContext(), register ? "注册成功" : "登录成功", Toast.LENGTH_SHORT).show();
        dismiss();
        if (onLoginListener != null) {
            onLoginListener.onLoginSuccess();
        }
    }
}
