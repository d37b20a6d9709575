/*
 * Holds the app's one custom permission name as a constant for use in code.
 */
package com.dranorio.hubei.tmhh;

public final class Manifest 
{
    public static final class permission 
    {
        public static final String RECEIVE_MSG="com.dranorio.hubei.tmhh.permission.RECEIVE_MSG";
    }
}
