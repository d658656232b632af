package com.torsabex.management.model;

public class GoodsBean2 {
    public String name;
    public double price;

    public GoodsBean2(String name, double price) {
        this.name = name;
        this.price = price;
    }
}
