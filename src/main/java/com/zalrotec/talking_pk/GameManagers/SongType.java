/*
 * Animation states for MainScene.playStateAnimation: listen while recording, IDLE after playback,
 * songs on a song tap.
 */
package com.zalrotec.talking_pk.GameManagers;

public enum SongType  
{
	listen,
	uLota,
	mudi_hilao,
	areAiseKese,
	AreRaseed,
	moonLul,
	songs,
	TANKU_TANKU,
	bhaiyaYetmhrijAIBI,
	tukar_tukar,
	radio_song,
	achaHumkoSeka,
	pehchana_ni_humko,
	aaacha,
	wrong_number,
	hum_prove_kr_skta,
	nam_ni_ha_hamara,
	parwa_check_kro,
	technology_paryog,
	bagwan_thappa,
	thulley_E_deko,
	radio,
	IDLE;
}
