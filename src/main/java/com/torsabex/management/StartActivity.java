/*
 * Launch step that opens LoginActivity at once and then finishes itself, so it does not stay on
 * the back stack behind the login screen.
 */
package com.torsabex.management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torsabex.management.login.LoginActivity;

public class StartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
