/*
 * Holds one saved remote row, which greenDAO builds through the nine-argument constructor or
 * through the empty one plus setters. compareTo fixes the home-list order: pinned rows first, then
 * by ascending id.
 */
package com.obrevia.redremote.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 已保存的遥控器 (greenDAO entity, table REMOTE_DB).
 * type: "1" 空调, "2" 电视盒子, "3" 风扇; shortcut/stick/shake are 0/1 flags.
 * Serializable so that it travels as the "mdata" extra; pinned rows (stick 1) sort first.
 */
@Entity
public class RemoteDB implements Serializable, Comparable<RemoteDB> {

    /**
     * Long, not long, so the id can stay null before insert and let autoincrement assign it.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String type;
    private String brand;
    private int shortcut;//桌面快捷方式
    private int stick;//置顶
    private int shake;//震动
    private String factype;//设备型号
    private String brandid;

    public RemoteDB(Long id, String name, String type, String brand, int shortcut,
            int stick, int shake, String factype, String brandid) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.brand = brand;
        this.shortcut = shortcut;
        this.stick = stick;
        this.shake = shake;
        this.factype = factype;
        this.brandid = brandid;
    }

    public RemoteDB() {
    }

    /**
     * Pinned rows come first, then by id: the order in which the rows are loaded.
     */
    @Override
    public int compareTo(RemoteDB o) {
        // The arguments are swapped (o first) so that stick 1 sorts ahead: with this.stick 0 and
        // o.stick 1, compare(1, 0) gives 1 and this sorts after o.
        int bystick = Integer.compare(o.getStick(), this.stick);
        // Both ids are unboxed here, so each compared row must already have an id; rows with equal
        // stick keep insert order, for example 3 before 7.
        return bystick != 0 ? bystick : Long.compare(this.id, o.getId());
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getShortcut() {
        return this.shortcut;
    }

    public void setShortcut(int shortcut) {
        this.shortcut = shortcut;
    }

    public int getStick() {
        return this.stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public int getShake() {
        return this.shake;
    }

    public void setShake(int shake) {
        this.shake = shake;
    }

    public String getFactype() {
        return this.factype;
    }

    public void setFactype(String factype) {
        this.factype = factype;
    }

    public String getBrandid() {
        return this.brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }
}
