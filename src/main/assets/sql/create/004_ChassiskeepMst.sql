CREATE TABLE ChassiskeepMst ( 
	Sitencd TEXT, 
	Siteneicd TEXT, 
	Keepposcd TEXT, 
	Keepposnm TEXT, 
	Chiikicd TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Sitencd, Siteneicd, Keepposcd, Chiikicd) 
)
