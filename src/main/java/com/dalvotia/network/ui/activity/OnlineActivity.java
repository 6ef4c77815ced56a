/*
 * Activity whose creation runs only the AppCompat base setup; it sets no content view and binds
 * nothing.
 */
package com.dalvotia.network.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OnlineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
