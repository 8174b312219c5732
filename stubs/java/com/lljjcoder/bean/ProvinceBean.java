// Stand-in for citypickerview's com.lljjcoder.bean.ProvinceBean (library not served here).
package com.lljjcoder.bean;

/**
 * Holds only a name; citypickerview's ProvinceBean also carries an id and its list of cities.
 */
public class ProvinceBean {
    private String name;

    public ProvinceBean() {
    }

    public ProvinceBean(String name) {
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
