// Stand-in for citypickerview's com.lljjcoder.bean.DistrictBean (library not served here).
package com.lljjcoder.bean;

/**
 * Holds only a name; citypickerview's DistrictBean also carries an id.
 */
public class DistrictBean {
    private String name;

    public DistrictBean() {
    }

    public DistrictBean(String name) {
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
