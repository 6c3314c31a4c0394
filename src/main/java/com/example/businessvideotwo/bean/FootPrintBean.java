package com.example.businessvideotwo.bean;

/**
 * The footprint list (api/user/zuJiList): a page of videos {id, feng_image, vedio_fen, title,
 * jieshao}, the same shape as the ranking page.
 */
public class FootPrintBean extends FragmentRankingBean {
}
