CREATE TABLE RcvDataJobCont ( 
	OrderNo TEXT, 
	CId INTEGER, 
	Wid TEXT, 
	ContNo TEXT, 
	ContSeq TEXT, 
	ContSize TEXT, 
	Cont45Flg TEXT, 
	Cont96Flg TEXT, 
	InsWorkDate TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (OrderNo, CId, Wid, ContNo) 
)
