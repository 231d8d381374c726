/*
 * Shows a full-screen splash, sets the launcher badge, keeps an optional conversation id from the
 * launch intent, then opens the bottom-navigation screen when a user id is stored or the login
 * screen otherwise. A background thread does the waiting and routing, and onDestroy interrupts it.
 */
package com.mimerel.ibox;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.LoginInActivity;
import com.facebook.stetho.Stetho;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SplashActivity extends ParentClass {

    String conversationId = "";
    Thread thread;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen();
        setContentView(R.layout.activity_main);

        Stetho.initializeWithDefaults(this);

        // A count of -1 is skipped, so the badge is set only when GlobalClass returns some other
        // value.
        if (GlobalClass.getInstance().returnCount()!= -1){
            ShortcutBadger.applyCount(this, GlobalClass.getInstance().returnCount());
        }

        Intent intent = getIntent();
        if (intent.hasExtra("conversation_id")){
            conversationId = intent.getStringExtra("conversation_id");
            Log.d("response","viewBinding: "+ conversationId);
        }


        // After a fixed three-second delay, this routes by whether a user id is stored. Closing the
        // splash first interrupts the sleep, and then nothing starts.
        thread = new Thread(() -> {
            try {
                Thread.sleep(3000);

                // Both branches call getFirebaseToken before navigating, with 1 for a stored user
                // and 0 otherwise.
                if (GlobalClass.getInstance().returnUserId() != null) {

                    getFirebaseToken(1);
                    // Inside the lambda, this is the activity, so the inherited intent field is
                    // overwritten with the destination intent.
                    this.intent = new Intent(this, BottomNavigationActivity.class);
                    // conversationId defaults to empty, so the extra is forwarded only when the
                    // launch intent carried one.
                    if (!conversationId.isEmpty()){
                        this.intent.putExtra("conversation_id",conversationId);
                    }
                    startActivity(this.intent);
                } else {
                    getFirebaseToken(0);

                    this.intent = new Intent(this, LoginInActivity.class);

                    startActivity(this.intent);
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the thread has already routed and returned, this interrupt has no effect.
        thread.interrupt();
    }
}
