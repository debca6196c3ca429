/*
 * Lazily created singleton holding one boolean and one listener. changeState stores the value
 * before it calls the listener, so a getState call made inside stateChanged already sees the new
 * value.
 */
package com.ralvodex.production.model;

/**
 * App-wide refresh flag shared between screens: MutualFundInvestment sets it once a new goal is
 * saved, and the listener (GoalWiseTrackingFragment) is told at once and reloads its goal status.
 * A single instance holds one listener; setting a new one replaces the old.
 */
public class FetchRefreshCustomModel {

    /**
     * Told whenever changeState is called; it reads the new value with getState.
     */
    public interface OnCustomStateListener {
        void stateChanged();
    }

    private static FetchRefreshCustomModel mInstance;
    private OnCustomStateListener mListener;
    /**
     * Starts as false until changeState is first called.
     */
    private boolean mState;

    private FetchRefreshCustomModel() {
    }

    public static FetchRefreshCustomModel getInstance() {
        if (mInstance == null) {
            mInstance = new FetchRefreshCustomModel();
        }
        return mInstance;
    }

    public void setListener(OnCustomStateListener listener) {
        // Passing null detaches the current listener, and later changeState calls then only store
        // the value.
        mListener = listener;
    }

    public void changeState(boolean state) {
        mState = state;
        if (mListener != null) {
            mListener.stateChanged();
        }
    }

    public boolean getState() {
        return mState;
    }
}
