// Stand-in for citypickerview's com.lljjcoder.bean.CityBean (library not served here).
package com.lljjcoder.bean;

/**
 * Holds only a name; citypickerview's CityBean also carries an id.
 */
public class CityBean {
    private String name;

    public CityBean() {
    }

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
