/*
 * Subclasses the Facebook SDK login button so layouts can use it and the login screen can log out.
 */
package com.zentania.app.ui.customs;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.login.LoginManager;

/** The Facebook login button, with a log-out for the login screen. */
public class LoginButton extends com.facebook.login.widget.LoginButton {
  public LoginButton(Context context) {
    super(context);
  }

  public LoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LoginButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void logOut() {
    // Clears the login through the SDK's shared LoginManager rather than through this button.
    LoginManager.getInstance().logOut();
  }
}
