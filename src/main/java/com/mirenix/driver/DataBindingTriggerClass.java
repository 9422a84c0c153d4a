package com.mirenix.driver;

/**
 * Empty placeholder class.
 */
public class DataBindingTriggerClass {
}
