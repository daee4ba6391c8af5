package com.elrino.sdk.cloudfiles.ads

/**
 * Listener pour gérer les événements d'intégration de la publicité.
 */
interface AdsCrossCloudListener {
    /**
     * Appelé lorsqu'une publicité est cliquée.
     */
    fun onAdClick(){}

    /**
     * Appelé lorsqu'une impression de publicité est enregistrée.
     */
    fun onAdImpression(){}

    /**
     * Appelé lorsqu'une publicité est fermée.
     */
    fun onAdClose(){}

    /**
     * Appelé lorsque le chargement d'une publicité a échoué.
     */
    fun onAdLoadFail(){}
}
