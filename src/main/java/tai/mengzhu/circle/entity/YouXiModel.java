/*
 * Serializable record of a game entry with number, image URL, title, type label and url. It also
 * has two static factories that build fixed lists. getData fills all five fields for seven
 * entries, while getData1 uses the two-argument constructor for three entries, so their number,
 * img and type stay null. Each call returns a new ArrayList, so a caller can change it without
 * affecting later calls.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YouXiModel implements Serializable {
    public String number;
    public String img;
    public String title;
    public String type;
    public String url;


    public YouXiModel(String number, String img, String title, String type, String url) {
        this.number = number;
        this.img = img;
        this.title = title;
        this.type = type;
        this.url = url;
    }



    /**
     * This leaves number, img and type null, so code that reads those fields must handle null for
     * entries built here.
     */
    public YouXiModel( String title,String url) {
        this.title = title;
        this.url = url;
    }


    public static List<YouXiModel> getData() {
        List<YouXiModel> list = new ArrayList<>();

        // The url values are relative .txt paths numbered 1 to 7 here and 8 to 10 in getData1,
        // while number runs from 4 to 10.
        list.add(new YouXiModel("4", "https://image.maigoo.com/upload/images/20190114/13323846400_640x426.jpg", "使命召唤", "第一人称射击游戏", "游戏/1.txt"));
        list.add(new YouXiModel("5", "https://img2.baidu.com/it/u=3205092789,1140050950&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500", "艾尔登法环", "开放世界，角色扮演", "游戏/2.txt"));
        list.add(new YouXiModel("6", "https://img0.baidu.com/it/u=4195735381,2158417539&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "侠盗猎车手", "冒险、驾驶、第三人称射击", "游戏/3.txt"));
        list.add(new YouXiModel("7", "https://img0.baidu.com/it/u=1504198539,1084992151&fm=253&fmt=auto&app=120&f=JPEG?w=744&h=500", "FIFA", "体育，足球", "游戏/4.txt"));
        list.add(new YouXiModel("8", "https://img1.baidu.com/it/u=1711594732,2288783501&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500", "NBA 2K", "体育竞技类(SPG)游戏", "游戏/5.txt"));
        list.add(new YouXiModel("9", "https://img0.baidu.com/it/u=1053422015,258795398&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "双人成行", "动作冒险游戏", "游戏/6.txt"));
        list.add(new YouXiModel("10", "https://img2.baidu.com/it/u=1871198346,2115294789&fm=253&fmt=auto&app=138&f=JPEG?w=1422&h=800", "荒野大镖客", "枪战，军事", "游戏/7.txt"));

        return list;
    }

    public static List<YouXiModel> getData1() {
        List<YouXiModel> list = new ArrayList<>();
          list.add(new YouXiModel( "空洞骑士","游戏/8.txt"));
          list.add(new YouXiModel( "太鼓达人","游戏/9.txt"));
        list.add(new YouXiModel( "塞尔达传说","游戏/10.txt"));

        return list;
    }
}
