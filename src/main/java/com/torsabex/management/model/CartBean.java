/*
 * Model class with no fields or behavior.
 */
package com.torsabex.management.model;

public class CartBean {
}
