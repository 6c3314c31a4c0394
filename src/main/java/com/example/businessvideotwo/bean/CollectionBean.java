package com.example.businessvideotwo.bean;

/**
 * The collection list (api/user/shouCangList), a page of videos like the footprints; the edit
 * replies (shouCangEdit, zuJiEdit) read only its code and msg.
 */
public class CollectionBean extends FragmentRankingBean {
}
