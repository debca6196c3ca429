/*
 * Shows the chat-with-agent screen and keeps its offline banner in step with network state.
 * onCreateView only inflates the layout. The banner is looked up and set in onActivityCreated
 * through init, which also sets the action bar title when DashBoardActivity hosts the fragment.
 * Later connectivity changes arrive through OnInternetListener, which shows or hides the same
 * banner.
 */
package com.ralvodex.production.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.util.Common;

public class ChatWithAgentFragment extends BaseFragment {
    public static final String TAG = ChatWithAgentFragment.class.getSimpleName();
    private String Tittle;
    private TextView networkTv;

    public ChatWithAgentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_with_agent_layout, container, false);
        return view;
    }

    private void init(View view) {
        networkTv = view.findViewById(R.id.network_tv);

        // The banner is hidden when a network is available and shown when none is.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing "network" extra counts as offline, so the banner is shown.
        boolean isNetwork = intent.getBooleanExtra("network", false);
        if (isNetwork) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof DashBoardActivity) {
            Tittle = getString(R.string.txt_chat_with_agent);
            ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Tittle);
        }
        // getView is null if no view was created; in that case init and the first banner check are
        // skipped.
        View view = getView();
        if (view != null) {
            init(view);
        }
    }
}
