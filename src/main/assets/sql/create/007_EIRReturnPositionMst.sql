CREATE TABLE EIRReturnPositionMst ( 
	Sitencd TEXT, 
	Siteneicd TEXT, 
	Rtnposcd TEXT, 
	Rtnposnm TEXT, 
	Chiikicd TEXT, 
	EIRFlg TEXT, 
	Rtnposgrp TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Sitencd, Siteneicd, Rtnposcd, Chiikicd) 
)
