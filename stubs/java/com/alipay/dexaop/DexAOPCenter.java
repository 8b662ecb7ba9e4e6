package com.alipay.dexaop;

/**
 * Stand-in for the host's AOP switch: bit 2 routes receivers and runnables through DexAOPEntry.
 */
public class DexAOPCenter {
    public static int sFlag;
}
