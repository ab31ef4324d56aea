package com.app.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.cynemex.svqqwx.net.InterfaceManager;

/**
 * User name and password dialog. 登录 logs in and 注册 registers through the server; the net layer
 * caches the account on success, then the dialog closes and the listener runs. An empty field or a
 * refusal is only shown.
 */
public class LoginDialog extends FormDialog {

    public interface OnLoginListener {
        void onLoginSuccess();
    }

    private final EditText etUserName = field("请输入用户名", InputType.TYPE_CLASS_TEXT, 16);
    private final EditText etPassword = field("请输入密码", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 8);
    private OnLoginListener onLoginListener;

    public LoginDialog(Context context) {
        super(context, "登录/注册", Color.BLACK);
        buttons("注册", v -> submit(true), "登录", v -> submit(false));
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    private EditText field(String hint, int type, int margin) {
        EditText field = add(new EditText(getContext()), margin);
        field.setHint(hint);
        field.setInputType(type);
        field.setTextSize(15);
        return field;
    }

    private void submit(boolean register) {
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (userName.isEmpty() || password.isEmpty()) {
            toast("请输入用户名和密码");
            return;
        }
        // Answered on the main thread.
        InterfaceManager.Callback callback = (success, msg) -> {
            toast(success ? (register ? "注册成功" : "登录成功")
                    : !TextUtils.isEmpty(msg) ? msg : register ? "注册失败" : "登录失败");
            if (success) {
                dismiss();
                if (onLoginListener != null) {
                    onLoginListener.onLoginSuccess();
                }
            }
        };
        if (register) {
            InterfaceManager.LoginInterface.register(userName, password, callback);
        } else {
            InterfaceManager.LoginInterface.login(userName, password, callback);
        }
    }
}
