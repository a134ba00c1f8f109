CREATE TABLE RcvMessageMst ( 
	Htno TEXT, 
	RcvDataTime TEXT, 
	SeqNo INTEGER, 
	Msg TEXT, 
	InsWorkDate TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (RcvDataTime, SeqNo) 
)
