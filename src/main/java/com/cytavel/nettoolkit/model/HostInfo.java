/*
 * Holds one resolved host as a name and an address. Both fields start as null, are filled through
 * setters, and are printed together in a brace-wrapped form.
 */
package com.cytavel.nettoolkit.model;

public class HostInfo {
    private String address;

    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "{ name: "
                + name
                + ", address: "
                + address
                + " }";
    }
}
