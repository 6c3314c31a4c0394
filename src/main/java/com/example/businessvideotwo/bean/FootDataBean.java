package com.example.businessvideotwo.bean;

/**
 * A list row's selection mark: the video id and name "1" when selected, "" when not.
 */
public class FootDataBean {

    private String id;
    /**
     * Callers compare name with "1"; any other value, "" included, counts as unselected.
     */
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
