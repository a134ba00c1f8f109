CREATE TABLE ChaMapMst ( 
	SitenEiCd TEXT, 
	ChMapCd TEXT, 
	ChMapNm TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (SitenEiCd, ChMapCd) 
)
