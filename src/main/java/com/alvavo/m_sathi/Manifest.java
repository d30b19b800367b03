/*
 * Holds two permission name strings as constants inside a nested permission class.
 */
package com.alvavo.m_sathi;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.alvavo.m_sathi.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.googlemaps.permission.MAPS_RECEIVE";
    }
}
