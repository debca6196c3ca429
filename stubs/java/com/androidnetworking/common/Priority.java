// Replacement for Fast Android Networking's Priority: the order in which queued requests start.
package com.androidnetworking.common;

/** Queued requests start highest priority first; equal priorities start in arrival order. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
