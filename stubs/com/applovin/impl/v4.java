package com.applovin.impl;

/**
 * Stand-in for an internal (obfuscated) class of the AppLovin SDK absent from the served 11.5.3 jar:
 * an SDK data object that one merged app function converts.
 */
public class v4 {
}
