package com.example.businessvideotwo.bean;

/**
 * One registration's contact (api/user/myBaoMingDetail): list{qrcode_image, wx}.
 */
public class BaoMingDetailBean extends JoinSuccessAfterBean {
}
