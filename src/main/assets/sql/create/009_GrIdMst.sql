CREATE TABLE GrIdMst ( 
	SitenEiCd TEXT, 
	WorkKind TEXT, 
	GroupId TEXT, 
	GroupNm TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (SitenEiCd, WorkKind, GroupId) 
)
