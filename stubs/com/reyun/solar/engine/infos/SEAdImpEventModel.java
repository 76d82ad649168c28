/*
 * Stand-in for the SolarEngine analytics and attribution SDK, which no registry serves: it sends nothing and writes
 * what it is given to the Android log only.
 * SEAdImpEventModel: one ad impression's details, as the app fills them in.
 */
package com.reyun.solar.engine.infos;

public class SEAdImpEventModel {
    private String adNetworkPlatform;
    private String mediationPlatform;
    private int adType;
    private String adNetworkAppID;
    private String adNetworkADID;
    private double ecpm;
    private String currencyType;
    private boolean renderSuccess;

    public void setAdNetworkPlatform(String adNetworkPlatform) {
        this.adNetworkPlatform = adNetworkPlatform;
    }

    public void setMediationPlatform(String mediationPlatform) {
        this.mediationPlatform = mediationPlatform;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdNetworkAppID(String adNetworkAppID) {
        this.adNetworkAppID = adNetworkAppID;
    }

    public void setAdNetworkADID(String adNetworkADID) {
        this.adNetworkADID = adNetworkADID;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setRenderSuccess(boolean renderSuccess) {
        this.renderSuccess = renderSuccess;
    }

    @Override
    public String toString() {
        return "{network=" + adNetworkPlatform + ", mediation=" + mediationPlatform + ", adType=" + adType
                + ", appId=" + adNetworkAppID + ", adId=" + adNetworkADID + ", ecpm=" + ecpm + " " + currencyType
                + ", rendered=" + renderSuccess + "}";
    }
}
