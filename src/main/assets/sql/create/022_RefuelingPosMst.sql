CREATE TABLE RefuelingPosMst ( 
	Sitencd TEXT, 
	Siteneicd TEXT, 
	Refuelingposcd TEXT, 
	Refuelingposnm TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Sitencd, Siteneicd, Refuelingposcd) 
)
