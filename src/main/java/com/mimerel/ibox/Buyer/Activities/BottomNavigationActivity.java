/*
 * Shows a bottom navigation bar whose menu and navigation graph are both chosen from the user type
 * in GlobalClass: "3" selects the buyer set, "4" the seller set, and any other value the driver
 * set. After the bar is bound to the NavController, a launch intent carrying "conversation_id"
 * opens UserChatMessages on top of this screen with that id passed on. Utils.inApp is raised in
 * onStart and lowered in onDestroy.
 */
package com.mimerel.ibox.Buyer.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.mimerel.ibox.ApiClients.Utils;
import com.mimerel.ibox.GlobalClass;
import com.mimerel.ibox.ParentClass;
import com.mimerel.ibox.R;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationActivity extends ParentClass {

    BottomNavigationView bottomNavigationView;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);

        frameLayout = findViewById(R.id.container);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        // The same user-type test is repeated for the graph below. Menu item ids must match
        // destinations in the chosen graph, because setupWithNavController navigates by the
        // selected item's id.
        if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3")) {
            bottomNavigationView.inflateMenu(R.menu.buyer_navigation);
        } else if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("4")) {
            bottomNavigationView.inflateMenu(R.menu.seller_navigation);
        } else {
            bottomNavigationView.inflateMenu(R.menu.driver_navigation);
        }

        // The nav host fragment is found in the layout set above, so this lookup must come after
        // setContentView.
        NavController navController = Navigation.findNavController(BottomNavigationActivity.this, R.id.nav_host_fragment);

        if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("3")) {
            navController.setGraph(R.navigation.buyer_mobile_navigation);
        } else if (GlobalClass.getInstance().returnUserType().equalsIgnoreCase("4")) {
            navController.setGraph(R.navigation.seller_mobile_navigation);
        } else {
            navController.setGraph(R.navigation.driver_mobile_navigation);
        }

        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        Intent launchIntent = getIntent();
        if (launchIntent.hasExtra("conversation_id")){
            // Assigns the intent field inherited from ParentClass, not a local variable.
            intent = new Intent(this, UserChatMessages.class);
            intent.putExtra("conversation_id",launchIntent.getStringExtra("conversation_id"));
            startActivity(intent);
            Log.d("response", "viewBinding: "+launchIntent.getStringExtra("conversation_id"));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The flag turns true in onStart but turns false only in onDestroy, so it stays true while
        // the activity is stopped but not destroyed.
        Utils.inApp = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.inApp = false;
    }


}
