// Stands in for the Kakao SDK's login button widget: a tap asks the current session to open, which
// fails here (there is no Kakao service) and reports to the session's callbacks.
package com.kakao.usermgmt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.kakao.auth.Session;

public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> Session.getCurrentSession().open());
    }
}
