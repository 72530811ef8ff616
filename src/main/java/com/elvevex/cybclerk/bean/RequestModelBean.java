/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.elvevex.cybclerk.bean;

public class RequestModelBean {
}
