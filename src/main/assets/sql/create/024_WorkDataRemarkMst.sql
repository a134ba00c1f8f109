CREATE TABLE WorkDataRemarkMst ( 
	Number INTEGER, 
	Workno TEXT, 
	Remark TEXT, 
	InsWorkDate TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Number, Workno) 
)
